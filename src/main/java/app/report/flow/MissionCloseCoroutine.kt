package app.report.flow

import report.ReportEventViewModel.ReportEvent

internal class MissionCloseCoroutine(private val viewModel: ReportEventViewModel) {

    suspend fun run() {
        // Forwards the mission close press on the tempo state flow.
        viewModel.tempoState.emit(ReportEvent.MissionClosePressed(Unit))
    }
}
