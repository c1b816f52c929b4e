package app.report.flow

import report.ReportEventViewModel.ReportEvent

internal class EditSwingPictureCoroutine(private val viewModel: ReportEventViewModel) {

    suspend fun run() {
        // Forwards the edit picture press on the media state flow.
        viewModel.mediaState.emit(ReportEvent.EditSwingPicturePressed(Unit))
    }
}
