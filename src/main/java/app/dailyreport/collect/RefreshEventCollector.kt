/*
 * Turns each ExecuteRefresh event from refreshLiveData into a simulated tap on the LoadingBinding
 * button, so a refresh runs through that button's click listener.
 */
package app.dailyreport.collect

import app.databinding.LoadingBinding
import app.dailyreport.collect.DailyReportViewEventViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

internal class RefreshEventCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        with(activity.getStatViewModel()) {
            refreshLiveData.collect(
                Collector(activity)
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity
    ): FlowCollector<ViewEvent.ExecuteRefresh> {
        override suspend fun emit(value: ViewEvent.ExecuteRefresh) {
            // performClick calls the listener right away, inside emit; the cast throws if the
            // binding is another type.
            with(activity) {
                (this.binding as LoadingBinding).button.performClick()
            }
        }
    }
}
