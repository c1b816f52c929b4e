package app.report.flow

internal suspend fun ReportViewModel.reloadReportData(){
    proState.emit(ReportViewModel.ReportEvent.ReloadReportData(Unit))
}
