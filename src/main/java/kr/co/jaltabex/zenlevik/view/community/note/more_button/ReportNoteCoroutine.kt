/*
 * Reports a note with a chosen reason and then signals the screen to close, with loading switched
 * on before the request and off after each outcome.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import report.ReportReason
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

suspend fun reportNote(
    viewModel: SydeTroMoreButtonViewModel,
    noteId : Long,
    reportReasonEnum : ReportReason
) {
    // Loading is switched on before the suspending request, and each branch below switches it off
    // after emitting its event.
    viewModel.setLoadingState(true)

    // Only the reason enum's code is sent, as a string, not the enum itself.
    val result = viewModel.reportUseCase.reportSydeTro(
        noteId = noteId,
        reason = reportReasonEnum.code.toString()
    )

    // the same event is sent whatever the outcome, so the screen always closes
    when (result) {
        is DataResult.Success -> {
            result.data
            viewModel.reportIsSuccessSource.emit(SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess())
            viewModel.setLoadingState(false)
        }

        is DataResult.Fail -> {
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            viewModel.reportIsSuccessSource.emit(SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess())
            viewModel.setLoadingState(false)
        }

        is DataResult.Error -> {
            result.exception
            viewModel.reportIsSuccessSource.emit(SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess())
            viewModel.setLoadingState(false)
        }
    }
}
