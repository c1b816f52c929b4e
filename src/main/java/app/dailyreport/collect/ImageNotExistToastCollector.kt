/*
 * Shows snackBar1 with a fixed string resource each time imageNotExistLiveData on statViewModel
 * emits a ShowImageNotExistToast event; nothing in the event is read.
 */
package app.dailyreport.collect

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

class ImageNotExistToastCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        activity.statViewModel.imageNotExistLiveData.flow
            .collect(ImageNotExistToastEmitter(activity))
    }

    private class ImageNotExistToastEmitter(
        private val activity: DailyReportActivity,
    ) : FlowCollector<DailyReportViewEventViewModel.ViewEvent.ShowImageNotExistToast> {
        override suspend fun emit(value: DailyReportViewEventViewModel.ViewEvent.ShowImageNotExistToast) {
            activity.binding.snackBar1.run {
                // The text is set again before every show, so each event displays the same
                // message.
                setText(2132018382)
                show()
            }
        }
    }
}
