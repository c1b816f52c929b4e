package app.report.flow

/**
 * Sends the share press on trendState, so only collectors of that flow see it.
 */
internal suspend fun ReportViewModel.shareClicked(){
    trendState.emit(ReportViewModel.ReportEvent.SharePressed(Unit))
}
