/*
 * Forwards each SharePressed event from the footer view model's trendFlow to the fragment as a
 * share request with the delayed action enabled. filterIsInstance drops every other event type,
 * and invoke suspends for as long as the flow is collected.
 */
package app.aireport.footer

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 공유 버튼 눌림 이벤트를 수집하여 [AiReportFooterFragment]에 공유를 요청합니다.
 */
private class CollectSharePressedLambda(
    private val fragment: AiReportFooterFragment
) {
    suspend fun invoke() {
        fragment.footerViewModel.trendFlow.filterIsInstance<ReportViewModel.ReportEvent.SharePressed>().collect(SharePressedEmitter(fragment))
    }

    private class SharePressedEmitter(
        private val fragment: AiReportFooterFragment
    ) : FlowCollector<ReportViewModel.ReportEvent.SharePressed> {
        override suspend fun emit(value: ReportViewModel.ReportEvent.SharePressed) {
            fragment.requestShare(shouldPerformDelayedAction = true)
        }
    }
}
