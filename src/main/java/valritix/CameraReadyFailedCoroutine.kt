/*
 * Stops recording first, then reports CAMERA_READY_FAILED to the view model as a record exception.
 */
package valritix

import app.zalvenex.RecordExceptionType
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

fun cameraReadyFailed(viewModel: ValriTixViewModel) {
    viewModel.stopRecording()
    viewModel.onRecordException(RecordExceptionType.CAMERA_READY_FAILED)
}
