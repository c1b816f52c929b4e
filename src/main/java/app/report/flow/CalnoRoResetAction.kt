/*
 * One callable that runs a single ReportActivity operation, chosen by the id fixed at
 * construction. The operations clear the pause and interstitial state, step or dismiss coach
 * marks, or abort the calnoRo loading. Any id outside 0 to 5 falls to the else branch, which sets
 * the header coach mark to its last page.
 */
package app.report.flow

import coachmark.HeaderCoachMark
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class CalnoRoResetAction(
    private val actionId: Int,
    private val activity: ReportActivity
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // Clearing isPaused lets InterstitialAdListener.onAdLoaded show a loaded ad again.
                activity.isPaused = false
                activity.interstitialManager = null
            }
            1 -> {
                activity.dismissCoachMark()
            }
            2 -> {
                activity.showThirdCoachMark()
            }
            3 -> {
                // Logs the bounce, then drops the loading dialog and cancels the job. It also
                // zeroes the retry state and ids, so a later attempt starts fresh.
                FirebaseAnalyticsAccessor.reportEventAiReportWebShareLoadingBounce()
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
                with(activity.calnoRoViewModel) {
                    calnoRoJob?.cancel()
                    calnoRoJob = null
                    hasAttemptFailed = false
                    retryCount = 0
                    pendingSwingId = ""
                    calnoRoUrl = ""
                }
            }
            4 -> {
                activity.dismissCoachMark()
            }
            5 -> {
                activity.showLastCoachMark()
            }
            else -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
            }
        }
    }
}
