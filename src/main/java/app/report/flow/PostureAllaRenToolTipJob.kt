package app.report.flow

import event.Event

/**
 * 자세 비교 도움말 툴팁 표시 이벤트를 발행한다.
 */
class PostureAllaRenToolTipJob(private val viewModel: ReportViewModel) {
    suspend operator fun invoke() {
        // Carries no data; the Unit payload only signals that the tooltip should appear.
        viewModel._animFlow.emit(ReportViewModel.ReportEvent.ShowPostureAllaRenToolTip(Event(Unit)))
    }
}
