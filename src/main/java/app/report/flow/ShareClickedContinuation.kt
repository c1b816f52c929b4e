/*
 * Emits a share-pressed event, wrapped in an Event, on _trendFlow.
 */
package app.report.flow

import event.Event

internal suspend fun ReportViewModel.shareClicked(){
    _trendFlow.emit(ReportViewModel.ReportEvent.SharePressed(Event(Unit)))
}
