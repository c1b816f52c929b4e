/*
 * Returns recording state to its start: zero progress, exception type NONE and the recording flag
 * cleared.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.zalvenex.RecordExceptionType

class ResetValuesTask(
    private val viewModel: ValriTixViewModel,
) {
    suspend fun run() {
        viewModel.setProgress(0)
        viewModel.onRecordException(RecordExceptionType.NONE)
        viewModel.isRecording = false
    }
}
