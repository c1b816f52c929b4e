/*
 * Hides the loading animation and reveals the WebView once the page reports more than 10 percent
 * progress, unless the error layout is already on screen. A pageType of 0 treats the activity as
 * the sample report screen and ends its loadJob. Any other value treats it as the monthly report
 * screen, also shows the scroll-to-top button, and ends its reportJob. Cancelling loadJob and
 * setting it to null also means a pending ShowLoadingTimeoutCoroutine check finds null and shows
 * no error.
 */
package app.callbacks2

import app.ui.base.BaseActivity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity

class WebProgressChromeClient(
    private val activity: BaseActivity<*>,
    private val pageType: Int
): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The cast depends on pageType matching the activity actually passed in, and a mismatch
        // throws ClassCastException.
        when(pageType) {
            0 -> {
                // Progress runs from 0 to 100 and this callback fires repeatedly, so these steps
                // run again on later updates. That is harmless because the job is already null by
                // then.
                if (newProgress > 10) {
                    val binding = (activity as CoachSampleReportActivity).binding
                    // Once an error is visible, late progress leaves it in place instead of
                    // swapping the WebView back in.
                    if (binding.coachSampleErrorLayout.visibility != View.VISIBLE) {
                        binding.loadingView.run {
                            stopAnimation()
                            makeGone()
                        }
                        binding.coachSampleReportWebView.makeVisible()
                        binding.coachSampleErrorLayout.makeGone()

                        activity.loadJob?.cancel()
                        activity.loadJob = null
                    }
                }
            }
            else -> {
                if (newProgress > 10) {
                    val binding = (activity as MonthlyReportActivity).binding
                    if (binding.monthlyReportErrorLayout.visibility != View.VISIBLE) {
                        binding.loadingView.run {
                            stopAnimation()
                            makeGone()
                        }
                        binding.monthlyReportWebView.makeVisible()
                        binding.monthlyWebViewScrollToTopButton.makeVisible()
                        binding.monthlyReportErrorLayout.makeGone()

                        activity.reportJob?.cancel()
                        activity.reportJob = null
                    }
                }
            }
        }
    }
}
