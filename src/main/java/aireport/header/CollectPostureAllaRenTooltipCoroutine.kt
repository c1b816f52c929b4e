package aireport.header

import app.report.flow.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_header.initHasSeenToolTipSuspendLambda

class CollectPostureAllaRenTooltipCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
        val reportViewModel = fragment.reportStateViewModel
        reportViewModel.animFlow.flow.collect(PostureAllaRenTooltipCollector(fragment))
    }

    /**
     * Each event is cast to ShowPostureAllaRenToolTip, so another ReportEvent type throws; a
     * matching event only initialises the has-seen-tooltip state.
     */
    class PostureAllaRenTooltipCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<ReportViewModel.ReportEvent> {
        override suspend fun emit(it: ReportViewModel.ReportEvent) {
            it as ReportViewModel.ReportEvent.ShowPostureAllaRenToolTip
            fragment.headerViewModel.initHasSeenToolTipSuspendLambda()
        }
    }
}
