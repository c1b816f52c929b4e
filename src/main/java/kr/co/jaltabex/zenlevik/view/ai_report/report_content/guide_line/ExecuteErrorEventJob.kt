/*
 * Emits one error event on the view model's error source, reaching current collectors.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

internal suspend fun GuideLineViewModel.executeErrorEvent() {
    val event = GuideLineViewModel.GuideLineEvent.ErrorEruptEvent(Unit)
    errorEventSource.emit(event)
}
