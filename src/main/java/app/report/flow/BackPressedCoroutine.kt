/*
 * Emits one BackPressed event into swingSpeedFlow, where BackPressCollector picks it up.
 */
package app.report.flow

import event.Event

import app.report.flow.ReportViewModel.ReportEvent

internal class BackPressedCoroutine(private val viewModel: ReportViewModel) {

    suspend fun run() {
        viewModel._swingSpeedFlow.emit(ReportEvent.BackPressed(Event(Unit)))
    }
}
