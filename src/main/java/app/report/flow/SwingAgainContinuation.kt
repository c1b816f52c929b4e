package app.report.flow

/**
 * Sends the swing-again press on postureState, so only its collectors react.
 */
internal suspend fun ReportViewModel.swingAgain(){
    postureState.emit(ReportViewModel.ReportEvent.SwingAgainPressed(Unit))
}
