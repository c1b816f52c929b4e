/*
 * Emits the stored tooltip flag, then marks the compare tooltip as seen.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_header

suspend fun AiReportHeaderViewModel.initHasSeenToolTipSuspendLambda() {
    val hasSeen = repository.hasSeenAllaRenToolTip()
    _hasSeenState.emit(AiReportHeaderViewModel.ViewEvent.HasSeenAiReportAllaRenToolTip(hasSeen))
    toolTipUseCase.markCompareToolTipSeen()
}
