/*
 * Reports the exception to the view model's reporter on every call, along with the current
 * analysis progress and video info. Only when notify is true does it also emit a RecordException
 * event for the screen's collector and then mark recording as stopped.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

import app.zalvenex.RecordExceptionType

class SetRecordExceptionTypeContinuation(
    private val viewModel: ValriTixViewModel,
    private val exceptionType: RecordExceptionType,
    private val message: String,
    private val notify: Boolean
) {

    suspend operator fun invoke() {
        viewModel.reporter.reportDrasaZaException(
            exceptionType,
            viewModel.analysisProgress.value,
            viewModel.videoWrapper.videoInfo,
            message
        )
        if (notify) {
            viewModel._recordEvent.emit(ValriTixViewModel.RecordEvent.RecordException(exceptionType))
            viewModel.isRecording = false
        }
    }

}
