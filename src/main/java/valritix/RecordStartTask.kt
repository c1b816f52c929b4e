/*
 * Starts a swing recording. It configures the engine for the view model's engine mode, checks that
 * a video path exists, then starts the recorder and reports the outcome through
 * RecordStartCallback. Either failure reports an exception type and stops recording, and the
 * recorder is not started. The checks run in order, so a video path problem is seen only once the
 * engine has initialised.
 */
package valritix

import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.record.startRecord
import app.firebase.VideoTrimmer
import app.swing4.SwingCameraSettings as SwingSettings
import app.zalvenex.RecordExceptionType as PracticeStatus
import app.support2.CommonUtils

class RecordStartTask(
    private val viewModel: ValriTixViewModel,
) {
    suspend fun run() {
        // Any handedness other than left is treated as right-handed.
        val handedId = if (viewModel.recordSetting.handedId == GFEHandedId.LEFT_HANDED) {
            GFEHandedId.LEFT_HANDED
        } else {
            GFEHandedId.RIGHT_HANDED
        }

        // Direction, club and camera come from the shared camera settings rather than the record
        // setting; only handedness is read from the view model.
        val initResult = EngineExecutor.prepare(viewModel.engineMode).initSwingConfig(
            GFESwingConfig(
                SwingSettings.poseDirection,
                SwingSettings.clubType,
                SwingSettings.getCameraId(),
                handedId,
            )
        )

        if (initResult != ResultCode.kSuccess) {
            viewModel.onRecordException(PracticeStatus.ENGINE_INIT_FAILED)
            viewModel.stopRecording()
            CommonUtils.logMessage("TAG_DEBUG", "Engine init Failed")
        } else {
            val videoPath = VideoTrimmer.recordedVideoPath
            if (videoPath.length == 0) {
                viewModel.onRecordException(PracticeStatus.VIDEO_INIT_FAILED)
                viewModel.stopRecording()
                CommonUtils.logMessage("TAG_DEBUG", "Video Path init Failed")
            } else {
                val swingRecorder = viewModel.swingRecorder
                // The start outcome goes to the callback, not to the caller; a recorder that can't
                // be prepared counts as not started. The recording reports to the view model's listener.
                val started = runCatching { swingRecorder.startRecord(videoPath, viewModel.swingRecorderStateListener) }.isSuccess
                RecordStartCallback(viewModel)(started)
            }
        }
    }
}
