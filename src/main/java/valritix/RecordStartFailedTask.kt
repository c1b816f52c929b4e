package valritix

import app.zalvenex.RecordExceptionType
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * The recorder could not start: recording is stopped and the video-init failure is reported.
 */
class RecordStartFailedTask(
    private val model: ValriTixViewModel,
) {
    fun run() {
        model.stopRecording()
        model.onRecordException(RecordExceptionType.VIDEO_INIT_FAILED)
    }
}
