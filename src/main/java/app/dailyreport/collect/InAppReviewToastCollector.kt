/*
 * Shows dailyReportInAppReviewSnackBar with a fixed string resource whenever inAppReviewLiveData
 * on statViewModel emits a ShowInAppReviewToast event.
 */
package app.dailyreport.collect

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

class InAppReviewToastCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        activity.statViewModel.inAppReviewLiveData.flow
            .collect(InAppReviewToastEmitter(activity))
    }

    private class InAppReviewToastEmitter(
        private val activity: DailyReportActivity,
    ) : FlowCollector<DailyReportViewEventViewModel.ViewEvent.ShowInAppReviewToast> {
        override suspend fun emit(value: DailyReportViewEventViewModel.ViewEvent.ShowInAppReviewToast) {
            activity.binding.dailyReportInAppReviewSnackBar.run {
                setText(2132018077)
                // This snackbar calls show with 40, whereas the image-missing snackbar calls show
                // with no argument.
                show(40)
            }
        }
    }
}
