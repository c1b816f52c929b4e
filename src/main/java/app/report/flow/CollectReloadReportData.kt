/*
 * Merges the shared view model's report and pro flows, keeps only ReloadReportData events, and
 * recreates the activity for each one, rebuilding the whole screen.
 */
package app.report.flow

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReportActivity.collectReloadReportData() {
    // Either flow can trigger the reload, and events from both are handled in arrival order.
    merge(sharedViewModel.reportFlow, sharedViewModel.proFlow).filterIsInstance<ReportViewModel.ReportEvent.ReloadReportData>().collect(ReloadReportCollector(this))
}

private class ReloadReportCollector(
    private val activity: ReportActivity,
) : FlowCollector<ReportViewModel.ReportEvent.ReloadReportData> {
    override suspend fun emit(value: ReportViewModel.ReportEvent.ReloadReportData) {
        activity.recreate()
    }
}
