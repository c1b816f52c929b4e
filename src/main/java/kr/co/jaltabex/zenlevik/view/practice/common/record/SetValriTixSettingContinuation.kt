package kr.co.jaltabex.zenlevik.view.practice.common.record

import app.swing4.SwingCameraSettings
import app.practice.model.UserValriTixSetting
import kotlinx.coroutines.flow.first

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
        viewModel.resetCountDown()

        // Emitted last, so collectors see the camera settings, recordSetting and timer already
        // updated. The event is not kept for a later collector: a setting read before the screen
        // collects (its stored setting can come back before the screen has started) waits for it.
        viewModel._recordEvent.subscriptionCount.first { it > 0 }
        viewModel._recordEvent.emit(ValriTixViewModel.RecordEvent.RecordSetting(flow))
    }

}
