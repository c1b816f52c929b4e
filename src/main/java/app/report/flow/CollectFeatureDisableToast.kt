/*
 * Shows a snack bar with the feature-disabled phrase for each ShowIsFeatureDisableToast event on
 * the shared view model's problem flow, ignoring every other event type. The call suspends until
 * that flow completes.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReportActivity.collectShowIsFeatureDisableToast() {
    sharedViewModel.problemFlow.filterIsInstance<ReportViewModel.ReportEvent.ShowIsFeatureDisableToast>().collect(FeatureDisableToastCollector(this))
}

private class FeatureDisableToastCollector(
    private val activity: ReportActivity,
) : FlowCollector<ReportViewModel.ReportEvent.ShowIsFeatureDisableToast> {
    override suspend fun emit(value: ReportViewModel.ReportEvent.ShowIsFeatureDisableToast) {
        // The event carries no data; only its type triggers the message.
        activity.showSnackBar(R.string.toast_is_feature_disable_phrase)
    }
}
