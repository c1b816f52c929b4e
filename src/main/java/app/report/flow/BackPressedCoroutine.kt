package app.report.flow

import report.ReportEventViewModel.ReportEvent

internal class BackPressedCoroutine(private val viewModel: ReportEventViewModel) {

    /**
     * Forwards a back press as an event on the swing speed state flow.
     */
    suspend fun run() {
        viewModel.swingSpeedState.emit(ReportEvent.BackPressed(Unit))
    }
}
