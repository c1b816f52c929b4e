package kr.co.jaltabex.zenlevik.view.practice.common.record

import app.swing4.SwingCameraSettings
import app.practice.model.UserValriTixSetting

class SetValriTixSettingContinuation(
    private val flow: UserValriTixSetting,
    private val viewModel: ValriTixViewModel
) {

    suspend operator fun invoke() {
        SwingCameraSettings.apply {
            poseDirection = flow.poseDirection
            clubType = flow.clubType
            // The swing count is stored as the camera frame step.
            frameStep = flow.swingCount

            cameraId = flow.cameraId
        }

        viewModel.recordSetting = flow

        // The ready timer only applies when the drill is enabled; otherwise it is 0.
        // The ready countdown counts maxSwingCount down to zero.
        viewModel.maxSwingCount = if (flow.isRecordReadyTimerDrillEnable) flow.recordReadyTimerDrill
        else 0

        // Emitted last, so collectors see the camera settings, recordSetting and timer already
        // updated.
        viewModel._recordEvent.emit(ValriTixViewModel.RecordEvent.RecordSetting(flow))
    }

}
