package kr.co.jaltabex.zenlevik.view.coach.report.monthly_report

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callbacks2.ReportWebViewClient
import app.callbacks2.WebProgressChromeClient
import app.click.DispatchClickListener
import app.databinding.WebErrorScreenBinding
import app.lanmezo.listener.LanmeZoActionLambda
import app.ui.base.BaseActivity
import app.usersetting.BackPressHandler
import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * The monthly coach report of one month ("param_month"), a web page read with the user's token.
 * A load that shows nothing within 120 seconds, a 403 or a failed page shows the error template;
 * a 401 refreshes the token and loads again. Back closes with result 8623.
 */
class MonthlyReportActivity : BaseActivity<WebErrorScreenBinding>() {
    override val layoutId: Int = R.layout.activity_monthly_report

    /** The load's timeout; cleared once the page shows. */
    var reportJob: Job? = null

    private val month by lazy { intent.getStringExtra("param_month") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 11))
        binding.navigationBar.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.placeholderImage.setOnClickListener(DispatchClickListener(this, 27))
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.textZoom = 100
            webViewClient = ReportWebViewClient(this@MonthlyReportActivity, 1)
            webChromeClient = WebProgressChromeClient(this@MonthlyReportActivity, 1)
        }
        loadReport()
    }

    /** Shows the loader, starts the timeout and loads the page with the current token. */
    fun loadReport() {
        binding.errorTemplate.makeGone()
        binding.loadingView.startAnimation()
        binding.loadingView.makeVisible()
        reportJob?.cancel()
        reportJob = lifecycleScope.launch {
            delay(TimeUnit.SECONDS.toMillis(120L))
            reportJob ?: return@launch
            showErrorState()
        }
        lifecycleScope.launch { callMonthlyReportWebView() }
    }

    /** Refreshes the user's token, then loads the report with it. */
    suspend fun callMonthlyReportWebView() {
        try {
            FirebaseAuthManager.initCurrentUserToken()
        } catch (e: Exception) {
            showErrorState()
            return
        }
        loadUrlWithToken(FirebaseAuthManager.currentUserToken ?: "")
    }

    fun loadUrlWithToken(token: String) {
        val url = Uri.parse(getString(R.string.report_web_view_client)).buildUpon()
            .appendQueryParameter("month", month).build().toString()
        binding.webView.loadUrl(url, mapOf("X-Access-Token" to "Bearer $token"))
    }

    fun showError() = showErrorState()

    /** Replaces the loader and the page with the error template and its retry button. */
    fun showErrorState() {
        reportJob?.cancel()
        reportJob = null
        binding.loadingView.stopAnimation()
        binding.loadingView.makeGone()
        binding.webView.makeGone()
        binding.placeholderImage.visibility = View.GONE
        binding.errorTemplate.apply {
            makeVisible()
            resetViews()
            val online = ZenleVikApp.AppHelper.isNetworkAvailable()
            setErrorTitle(getString(if (online) 2132020014 else 2132018427))
            setErrorDescription(getString(if (online) 2132019825 else 2132018436))
            setErrorButton(GFErrorTemplateButton(getString(2132019658), LanmeZoActionLambda(11, this, this@MonthlyReportActivity), true))
        }
    }
}
