/*
 * Suspends while the model's repository fetches swingId's metadata, then stores the result as the
 * model's mutable video state.
 */
package dailyreport.video

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component.DailyReportVideoComponentViewModel

class InitBeforeSwingMetadata(
    private val model: DailyReportVideoComponentViewModel,
    private val swingId: String
) {

    suspend operator fun invoke() {
        model.mutableVideoState.value = model.repository.fetchSwingMetadata(swingId)
    }
}
