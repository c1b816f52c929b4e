/*
 * Emits one EditSwingPicturePressed event on the view model's media flow.
 */
package app.report.flow

import event.Event

import app.report.flow.ReportViewModel.ReportEvent

internal class EditSwingPictureCoroutine(private val viewModel: ReportViewModel) {

    suspend fun run() {
        viewModel._mediaFlow.emit(ReportEvent.EditSwingPicturePressed(Event(Unit)))
    }
}
