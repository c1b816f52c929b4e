/*
 * Opens CoachSampleReportActivity for each ToCoachSampleReport event from
 * coachSampleReportLiveData, passing the event's sampleReportId. The launch goes through the
 * activity's calendarLauncher, so any result arrives at that launcher's callback.
 */
package app.dailyreport.collect

import android.content.Intent
import app.dailyreport.collect.DailyReportViewEventViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity

internal class SampleReportEventCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        with(activity.getStatViewModel()) {
            coachSampleReportLiveData.collect(
                Collector(activity)
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity
    ): FlowCollector<ViewEvent.ToCoachSampleReport> {
        override suspend fun emit(value: ViewEvent.ToCoachSampleReport) {
            with(activity) {
                val intent = Intent(activity, CoachSampleReportActivity::class.java).also {
                    // The id travels under the key "id", which the receiving activity must read
                    // with the same key.
                    it.putExtra("id", value.sampleReportId)
                }
                // No guard against repeats: two events in a row launch two screens.
                calendarLauncher.launch(intent)
            }
        }
    }
}
