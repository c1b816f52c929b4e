/*
 * Wraps the error type in a DialogEvent and emits it on the view model's event channel; collect
 * suspends while that emit runs.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable

import app.listener.GuideLineErrorType

class GuideLineErrorTypeCollector(private val model: DalnoToViewModel, private val collector: GuideLineErrorType) {
    suspend fun collect() {
        model.eventChannel.emit(DalnoToViewModel.Event.DialogEvent(collector))
    }
}
