package kr.co.jaltabex.zenlevik.view.common.web_view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.WebScreenBaseBinding
import app.ui.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import app.webview.CloseActivityAction
import app.webview.DefaultWebChromeClient
import app.webview.DefaultWebViewClient
import app.webview.RefreshTokenReloadCoroutine
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Generic in-app web page: loads the URL it is started with (with the user's token header when signed in),
 * shows load progress, back/forward and close buttons, an error view for a page that fails, file choosers, and hands
 * app links and other schemes on through [DefaultWebViewClient].
 */
class DefaultWebViewActivity : BaseActivity<WebScreenBaseBinding>() {

    override val layoutId: Int = R.layout.activity_default_web_view
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            filePathCallback = null
        }

    val currentUrl: String get() = binding.webView.url ?: getUrl()

    fun getUrl(): String = intent.getStringExtra(EXTRA_URL) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = DefaultWebViewClient(this@DefaultWebViewActivity, this)
            webChromeClient = DefaultWebChromeClient(this@DefaultWebViewActivity)
        }
        // The right-hand button goes back and the left-hand one forward, as DefaultWebViewClient tints them.
        binding.imageBottomRight.setOnClickListener { if (binding.webView.canGoBack()) binding.webView.goBack() }
        binding.imageBottomLeft.setOnClickListener { if (binding.webView.canGoForward()) binding.webView.goForward() }
        binding.navigation.closeTextButtonClick = CloseActivityAction(this, 0)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) binding.webView.goBack() else CloseActivityAction(this@DefaultWebViewActivity, 0).invoke()
            }
        })
        lifecycleScope.launch { RefreshTokenReloadCoroutine(this@DefaultWebViewActivity).run() }
    }

    /** Loads the page, with the signed-in user's token in the header the app's web pages read. */
    fun loadUrlWithAuth() {
        val token = FirebaseAuthManager.currentUserToken
        if (token.isNullOrEmpty()) binding.webView.loadUrl(getUrl())
        else binding.webView.loadUrl(getUrl(), mapOf("X-Access-Token" to "Bearer $token"))
    }

    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showError() {
        showLoading(false)
        Toast.makeText(this, R.string.common_default_error, Toast.LENGTH_SHORT).show()
    }

    /** The page could not be loaded: the error view in its place. */
    fun showErrorView() {
        showLoading(false)
        binding.errorView.makeVisible()
        binding.errorView.setErrorTitle(getString(R.string.common_default_error))
    }

    fun openInExternalBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showError()
        }
    }

    companion object IntentFactory {
        private const val EXTRA_URL = "web_view_url"
        private const val EXTRA_TYPE = "web_view_type"

        /** [type] is the caller's page kind (12 for a plain page); it travels with the intent. */
        fun createIntent(context: Context, type: Int, url: String): Intent =
            Intent(context, DefaultWebViewActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_URL, url)

        fun newIntent(context: Context, type: Int, url: String): Intent = createIntent(context, type, url)
    }
}
