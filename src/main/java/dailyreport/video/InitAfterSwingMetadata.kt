/*
 * Suspends while the model's repository fetches swingId's metadata, then stores the result as the
 * model's mutable swing state.
 */
package dailyreport.video

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component.DailyReportVideoComponentViewModel

class InitAfterSwingMetadata(
    private val model: DailyReportVideoComponentViewModel,
    private val swingId: String
) {

    suspend operator fun invoke() {
        model.mutableSwingState.value = model.repository.fetchSwingMetadata(swingId)
    }
}
