/*
 * Waits 120 seconds, then shows the activity's error screen unless its loadJob has been cleared to
 * null in the meantime.
 */
package app.callbacks2

import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kotlinx.coroutines.delay

class ShowLoadingTimeoutCoroutine(
    private val activity: CoachSampleReportActivity,
) {
    suspend fun run() {
        delay(DELAY_MIL)
        if(activity.loadJob == null) return
        activity.showError()
    }
    companion object {
        private const val DELAY_MIL = 1_000L * 120
    }
}
