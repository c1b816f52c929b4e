package app.report.flow

import event.Event

/**
 * 기능 비활성 상태를 알리는 토스트 이벤트를 발행한다.
 */
class FeatureDisableToastJob(private val viewModel: ReportViewModel) {
    suspend operator fun invoke() {
        // Carries no data; the Unit payload only signals that the toast should appear.
        viewModel._problemFlow.emit(ReportViewModel.ReportEvent.ShowIsFeatureDisableToast(Event(Unit)))
    }
}
