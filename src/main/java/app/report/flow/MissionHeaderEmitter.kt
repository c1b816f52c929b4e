/*
 * Hides the mission header frame layout each time a mission-close event arrives; the event's
 * content is never read, and nothing here shows the header again.
 */
package app.report.flow

import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class MissionHeaderEmitter(
    private val activity: ReportActivity,
) : FlowCollector<ReportViewModel.ReportEvent.MissionClosePressed> {
    override suspend fun emit(value: ReportViewModel.ReportEvent.MissionClosePressed) {
        with(activity) {
            binding.reportMissionHeaderFrameLayout.makeGone()
        }
    }
}
