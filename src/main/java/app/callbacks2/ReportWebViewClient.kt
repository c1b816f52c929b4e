/*
 * Watches a report WebView's page loads and turns failures into the host activity's error screen.
 * type 0 serves CoachSampleReportActivity and every other value MonthlyReportActivity, and each
 * callback casts activity to that class. Failures are detected three ways: status text found in
 * the finished URL, network errors, and HTTP 404 or 500 responses. The last two count only for
 * requests whose URL contains the report's address, so failing sub-resources of the page are
 * ignored.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.support2.CommonUtils
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity

/**
 * type is fixed at construction, so one instance serves only one of the two report screens.
 */
class ReportWebViewClient(
        val activity: BaseActivity<*>,
        val type: Int
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        when (type) {
            0 -> {
                super.onPageFinished(view, url)
                val sampleReportActivity = activity as CoachSampleReportActivity
                // Once the error layout is showing, later finish events skip every check, so the
                // error stays up.
                if (sampleReportActivity.binding.coachSampleErrorLayout.visibility == View.VISIBLE) return
                // A null url counts as a failure and shows the error at once.
                if (url == null) {
                    CommonUtils.logMessage("TAG_DEBUG", "onPageFinished url is null")
                    sampleReportActivity.showError()
                    return
                }
                // The match is a plain substring test on the whole URL; for example, a URL ending
                // in /403 shows the error.
                if (url.contains("401") || url.contains("403")) {
                    sampleReportActivity.showError()
                }
            }

            else -> {
                super.onPageFinished(view, url)
                val monthlyReportActivity = activity as MonthlyReportActivity
                if (monthlyReportActivity.binding.monthlyReportErrorLayout.visibility == View.VISIBLE) return
                if (url == null) {
                    monthlyReportActivity.showError()
                    return
                }
                // For the monthly report a 401 reloads through callMonthlyReportWebView instead of
                // showing an error; only 403 shows the error.
                if (url.contains("401")) {
                    // lifecycleScope ties the reload to the activity, so it is cancelled if the
                    // activity is destroyed first.
                    monthlyReportActivity.lifecycleScope.launch {
                        monthlyReportActivity.callMonthlyReportWebView()
                    }
                } else if (url.contains("403")) {
                    monthlyReportActivity.showError()
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (type) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                // Every page start is logged with its url under TAG_DEBUG.
                CommonUtils.logMessage("TAG_DEBUG", "onPageStarted request url : $url")
                (activity as CoachSampleReportActivity).binding.coachSampleErrorLayout.visibility
            }

            else -> {
                super.onPageStarted(view, url, favicon)
                CommonUtils.logMessage("TAG_DEBUG", "onPageStarted request url : $url")
                (activity as MonthlyReportActivity).binding.monthlyReportErrorLayout.visibility
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (type) {
            0 -> {
                super.onReceivedError(view, request, error)
                val url = request?.url.toString()
                val sampleReportActivity = activity as CoachSampleReportActivity
                // Only errors for URLs containing reportUrl show the error screen; other failed
                // requests are only passed to super.
                if (url.contains(sampleReportActivity.reportUrl)) {
                    CommonUtils.logMessage(
                        "TAG_DEBUG",
                        "onReceivedError - code : ${error?.errorCode} \n description : ${error?.description}"
                    )
                    sampleReportActivity.showError()
                }
            }

            else -> {
                super.onReceivedError(view, request, error)
                val url = request?.url.toString()
                val monthlyReportActivity = activity as MonthlyReportActivity
                // The monthly report address comes from a string resource rather than from a field
                // on the activity.
                if (url.contains(monthlyReportActivity.getString(2132018247))) {
                    CommonUtils.logMessage(
                        "TAG_DEBUG",
                        "onReceivedError - code : ${error?.errorCode} \n description : ${error?.description}"
                    )
                    monthlyReportActivity.showError()
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        when (type) {
            0 -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val url = request?.url.toString()
                val sampleReportActivity = activity as CoachSampleReportActivity
                // Both the URL match and a status of exactly 404 or 500 are needed; for example, a
                // 401 or 503 on the report URL leaves the page as it is.
                if (url.contains(sampleReportActivity.reportUrl) &&
                    (errorResponse?.statusCode == 404 || errorResponse?.statusCode == 500)
                ) {
                    val statusCode = errorResponse?.statusCode
                    val description = errorResponse?.reasonPhrase
                    CommonUtils.logMessage(
                        "TAG_DEBUG",
                        "onReceivedHttpError - code : $statusCode, description : $description"
                    )
                    sampleReportActivity.showError()
                }
            }

            else -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val url = request?.url.toString()
                val monthlyReportActivity = activity as MonthlyReportActivity
                // Same rule as the sample report, with the address taken from the string resource.
                if (url.contains(monthlyReportActivity.getString(2132018247)) &&
                    (errorResponse?.statusCode == 404 || errorResponse?.statusCode == 500)
                ) {
                    val statusCode = errorResponse?.statusCode
                    val description = errorResponse?.reasonPhrase
                    CommonUtils.logMessage(
                        "TAG_DEBUG",
                        "onReceivedHttpError - code : $statusCode, description : $description"
                    )
                    monthlyReportActivity.showError()
                }
            }
        }
    }
}
