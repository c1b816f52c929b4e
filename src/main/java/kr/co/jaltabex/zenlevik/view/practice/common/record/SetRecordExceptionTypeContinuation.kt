package kr.co.jaltabex.zenlevik.view.practice.common.record

import app.zalvenex.RecordExceptionType

class SetRecordExceptionTypeContinuation(
    private val viewModel: ValriTixViewModel,
    private val exceptionType: RecordExceptionType,
    private val message: String,
    private val notify: Boolean
) {

    suspend operator fun invoke() {
        // The exception is always reported, even when notify is false.
        viewModel.recordReporter.reportDrasaZaException(
            exceptionType,
            viewModel.resultCodeState.value,
            viewModel.videoInfo.metadata,
            message
        )
        if (notify) {
            // Only notified exceptions reach the screen and end the in-progress state; a silent
            // report leaves recording marked as running.
            viewModel.recordExceptionEventFlow.emit(ValriTixViewModel.RecordEvent.RecordException(exceptionType))
            viewModel.isRecordInProgress = false
        }
    }

}
