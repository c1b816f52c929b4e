/*
 * Emits a reload-report event, wrapped in an Event, on _proFlow.
 */
package app.report.flow

import event.Event

internal suspend fun ReportViewModel.reloadReportData(){
    _proFlow.emit(ReportViewModel.ReportEvent.ReloadReportData(Event(Unit)))
}
