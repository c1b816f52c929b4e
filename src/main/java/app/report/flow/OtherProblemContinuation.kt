package app.report.flow

/**
 * Sends the chosen problem index on allaRenState.
 */
internal suspend fun ReportViewModel.theOthersProblemPressed(index: Int){
    _allaRenFlow.emit(ReportViewModel.ReportEvent.TheOthersProblemPressed(index))
}
