package kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.billing.coroutine.BillingViewActionLambda
import app.callback2.ActivityActionTask
import app.callbacks3.CalendarBackPressedCallback
import app.databinding.WebViewBaseBinding2
import app.delegate.TrackerEventHandler
import app.dispatch2.ActivityTransitions
import app.home.collect.WebProgressClient
import app.subscribe.cancel.SubscribeWebCallback
import app.subscribe.cancel.refreshTokenAndReloadWebView
import app.ui.base.BaseActivity
import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Subscription cancel: the server's cancel page asks the reason; cancelling itself happens in the
 * store's subscription management, which the page's cancel button opens.
 */
class SubscribeCancelActivity : BaseActivity<WebViewBaseBinding2>(), SubscribeWebCallback {

    override val layoutId: Int get() = R.layout.activity_subscribe_cancel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 9))
        binding.navigationBar.setCenterText(getString(R.string.my_subscription_cancel))
        binding.navigationBar.setXMarkBlackIconClick { ActivityActionTask(this, 8).invoke() }
        setupWebView()
    }

    fun setupWebView() {
        binding.errorView.makeGone()
        binding.webView.apply {
            makeVisible()
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = WebProgressClient(this@SubscribeCancelActivity, 1)
            addJavascriptInterface(JavaScriptBridge(TrackerEventHandler(this@SubscribeCancelActivity, 0), this@SubscribeCancelActivity), BRIDGE_NAME)
        }
        val token = FirebaseAuthManager.currentUserToken
        if (token.isNullOrEmpty()) {
            lifecycleScope.launch { refreshTokenAndReloadWebView() }
        } else {
            loadUrlWithToken(token)
        }
    }

    fun loadUrlWithToken(token: String) {
        binding.webView.loadUrl(getString(R.string.subscribe_cancel_page_url), mapOf("X-Access-Token" to "Bearer $token"))
    }

    override fun onWebResult(result: String, success: Boolean) {
        if (success) return
        binding.webView.makeGone()
        binding.errorView.apply {
            makeVisible()
            resetViews()
            setErrorTitle(result.ifEmpty { getString(R.string.unknown_error_occurred) })
            setErrorButton(GFErrorTemplateButton(getString(R.string.retry), { BillingViewActionLambda(3, this, this@SubscribeCancelActivity)() }, true))
        }
    }

    override fun onWebFinish() = doFinish()

    fun doFinish() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.applyCloseTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_out_bottom)
        }
    }

    /** What the cancel page calls. */
    class JavaScriptBridge(private val links: TrackerEventHandler, private val web: SubscribeWebCallback) {
        @JavascriptInterface fun onUrlSelected(url: String, canGoBack: Boolean) = links.onUrlSelected(url, canGoBack)
        @JavascriptInterface fun onCancelRequested() = links.onCancelRequested()
        @JavascriptInterface fun onWebResult(result: String, success: Boolean) = web.onWebResult(result, success)
        @JavascriptInterface fun onWebFinish() = web.onWebFinish()
    }

    companion object {
        const val BRIDGE_NAME = "Android"

        /** Opens the store's management page of this app's subscriptions, where it is cancelled. */
        fun handleCancel(activity: SubscribeCancelActivity) {
            val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
