/*
 * Shows a sample coach report in a full-screen WebView. onCreate plays the open transition and
 * wires the navigation bar and back handling. It then configures the WebView with its JavaScript
 * bridge and clients, loads the report address and records the billing source. A loading overlay
 * and a timeout coroutine run while the page loads. executeErrorCase hides both views and shows an
 * error template instead. setupWebView runs before loadReportUrl so the bridge and clients are
 * attached before the first load.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.sample_report

import app.action.MultiActionRunnable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import analytics.AnalyticsHolder
import app.callbacks2.ActionInvoker
import app.callbacks2.BackPressCallback
import app.callbacks2.PelleTecLongClickListener
import app.callbacks2.WebProgressChromeClient
import app.callbacks2.ReportWebViewClient
import app.callbacks2.ShowLoadingTimeoutCoroutine
import logger.DebugLogger
import app.databinding.LoadingBaseBinding
import app.delegate.DelegateHolder
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientChannelJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall
import tracking.AdPlacement
import app.dispatch2.ActivityTransitionHelper
import app.view2.makeGone
import app.view2.makeVisible

class CoachSampleReportActivity : BaseActivity<LoadingBaseBinding>() {

    /**
     * Lazy because resources can only be read once the activity is attached; the same string is
     * the base URI in loadReportUrl and the value of reportUrl.
     */
    private val title by lazy { getString(R.string.sample_report_title) }
    /**
     * Set only when loadReportUrl shows a new overlay, and null if the loading view's binding has
     * no lifecycle owner.
     */
    var loadJob: Job? = null

    private val reportId by lazy {
        intent.getStringExtra("id") ?: ""
    }

    override val layoutId: Int get() = R.layout.activity_coach_sample_report

    /** The report page's base address, which the web client matches failing requests against. */
    val reportUrl: String get() = title

    fun showError() = executeErrorCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val version = Build.VERSION.SDK_INT
        // From API 34 the helper plays the open animation; older releases use
        // overridePendingTransition with the slide-in-left pair.
        if (version >= 34) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
        }

        configureNavigationBar()
        setupBackPressHandler()
        setupWebView()
        loadReportUrl()
        setupBillingSource()
    }

    private fun configureNavigationBar() {
        binding.navigationBar.apply {
            arrowIconClick = { MultiActionRunnable(this@CoachSampleReportActivity, 1)() }
            centerText = getString(R.string.sample_report_sub_title)
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(BackPressCallback(this, 0))
    }

    private fun setupWebView() {
        binding.coachSampleReportWebView.apply {
            with(settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true

                val androidSmartphone = "(Android " + Build.VERSION.RELEASE + ")"
                userAgentString = "Zenlevik/2.80.1 $androidSmartphone inapp"

                // Fixed at 100 percent so the system font scale does not resize the page text.
                textZoom = 100
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            setOnLongClickListener(PelleTecLongClickListener(0))
            // Must come after setOnLongClickListener, which turns long-clicking back on when it
            // sets a listener.
            isLongClickable = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Page scripts reach the bridge through the global name gfWebViewInterface, so the
            // page and this string must agree.
            addJavascriptInterface(BillingClientChannelJavaScriptBridge(this@CoachSampleReportActivity, webViewResultListener = DelegateHolder(this@CoachSampleReportActivity)), "gfWebViewInterface")
            webViewClient = ReportWebViewClient(this@CoachSampleReportActivity, 0)
            webChromeClient = WebProgressChromeClient(this@CoachSampleReportActivity, 0)
        }
    }

    fun loadReportUrl() {
        val loadingView: CommonLoadingWithBall = binding.loadingView
        // When the loader is already showing, no second overlay or timeout job is started and only
        // the page is reloaded.
        if (loadingView.visibility != View.VISIBLE) {
            loadingView.setMessageResId(R.string.loading_message_common)
            loadingView.startAnimation()
            loadingView.makeVisible()
            val lifecycleOwner = loadingView.binding.lifecycleOwner
            // Runs in the loading view's lifecycle scope, so the timeout coroutine is cancelled
            // when that owner is destroyed.
            loadJob = lifecycleOwner?.let {
                it.lifecycleScope.launch { ShowLoadingTimeoutCoroutine(this@CoachSampleReportActivity).run() }
            }
        }

        // Appends the report id as one encoded path segment, e.g. a base ending in /sample with id
        // 42 ends in /sample/42.
        val url = android.net.Uri.parse(title)
            .buildUpon()
            .appendPath(reportId)
            .build()
            .toString()

        binding.coachSampleReportWebView.loadUrl(url)
    }

    private fun setupBillingSource() {
        // Sets the global tracker placement only when the extra is true; otherwise the value left
        // by earlier screens stays in place.
        if (intent.getBooleanExtra("billing_purchase_source", false)) {
            AnalyticsHolder.trackerSettings = AdPlacement.MONTHLY_REPORT_SAMPLE_VIEW
        }
    }

    fun executeErrorCase() {
        DebugLogger.logMessage("TAG_DEBUG", "executeErrorCase called.")
        val loadingView = binding.loadingView
        // Stops the overlay's animation, then hides it and the WebView, before the error template
        // is shown.
        loadingView.stopAnimation()
        loadingView.makeGone()
        binding.coachSampleReportWebView.makeGone()

        val errorTemplate = binding.errorTemplate
        errorTemplate.makeVisible()
        errorTemplate.resetViews()
        // The texts depend on whether the failure came from a missing network connection
        errorTemplate.setErrorTitle(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(2132020014) else getString(2132018427))
        errorTemplate.setErrorDescription(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(2132019825) else getString(2132018436))
        val buttonText = getString(2132019658)
        // The button is rebuilt on every call, with an ActionInvoker bound to this template and
        // activity as its action.
        errorTemplate.setErrorButton(ErrorTemplateButton(buttonText, ActionInvoker(0, errorTemplate, this), true))
    }

}
