/*
 * Emits a swing-again event, wrapped in an Event, on _postureFlow.
 */
package app.report.flow

import event.Event

internal suspend fun ReportViewModel.swingAgain(){
    _postureFlow.emit(ReportViewModel.ReportEvent.SwingAgainPressed(Event(Unit)))
}
