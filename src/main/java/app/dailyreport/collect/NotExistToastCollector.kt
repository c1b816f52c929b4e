/*
 * Shows a snackbar for each ShowNotExistToast event collected from the stat view model's
 * notExistLiveData. Only the activity's isSampleReport() result picks the message; the event's own
 * content is not read.
 */
package app.dailyreport.collect

import app.databinding.LoadingBinding
import app.dailyreport.collect.DailyReportViewEventViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

internal class NotExistToastCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        with(activity.getStatViewModel()) {
            notExistLiveData.collect(
                Collector(activity)
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity
    ): FlowCollector<ViewEvent.ShowNotExistToast> {
        override suspend fun emit(value: ViewEvent.ShowNotExistToast) {
            // true selects the coach sample message; false selects the zenlevik one.
            val resId = when (activity.isSampleReport()) {
                true -> R.string.toast_not_exist_data_coach_sample_report
                else -> R.string.toast_not_exist_data_zenlevik_sample_report
            }
            (activity.binding as LoadingBinding).snackBar1.apply {
                // The binding cast throws ClassCastException if the activity's binding is not a
                // LoadingBinding. The text is set before show(), so the snackbar opens with the
                // chosen message.
                setText(resId)
                show()
            }
        }
    }
}
