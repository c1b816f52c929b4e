/*
 * Emits one MissionClosePressed event on the view model's tempo flow.
 */
package app.report.flow

import event.Event

import app.report.flow.ReportViewModel.ReportEvent

internal class MissionCloseCoroutine(private val viewModel: ReportViewModel) {

    suspend fun run() {
        viewModel._tempoFlow.emit(ReportEvent.MissionClosePressed(Event(Unit)))
    }
}
