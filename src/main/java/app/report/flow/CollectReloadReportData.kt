package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each reload event re-runs initReportData; events are not merged, so every emission triggers a
 * full reload.
 */
internal suspend fun ReportActivity.collectReloadReportData() {
    sharedViewModel.reportEventFlow.collect(ReloadReportCollector(this))
}

private class ReloadReportCollector(
    private val activity: ReportActivity,
) : FlowCollector<ReportViewModel.ReportEvent.ReloadReportData> {
    /**
     * The payload is ignored, and only its arrival matters.
     */
    override suspend fun emit(value: ReportViewModel.ReportEvent.ReloadReportData) {
        activity.initReportData()
    }
}
