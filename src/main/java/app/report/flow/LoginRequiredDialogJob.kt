/*
 * Emits a ShowLoginRequiredDialog event on the share flow, with an Event wrapping Unit as its
 * payload.
 */
package app.report.flow

import event.Event

/**
 * 로그인 유도 다이얼로그 이벤트를 발행한다.
 */
class LoginRequiredDialogJob(private val viewModel: ReportViewModel) {
    suspend operator fun invoke() {
        viewModel._shareFlow.emit(ReportViewModel.ReportEvent.ShowLoginRequiredDialog(Event(Unit)))
    }
}
