/*
 * Shows the selected duration as the selected state of two buttons: STANDARD selects
 * btnDepositVideoImg and LENGTH_SHORT selects btnSelectDepositImg.
 */
package app.di.legacy

import duration.CameraSetting
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal class VideoRecordingDurationCollector(
    private val activity: VideoRecordingDurationSettingActivity
) : FlowCollector<CameraSetting?> {
    override suspend fun emit(value: CameraSetting?) {
        with(activity) {
            // Both flags are recomputed on every emission, so null or any other value deselects
            // both buttons.
            val isStandardMode = value == CameraSetting.STANDARD
            binding.btnDepositVideoImg.isSelected = isStandardMode
            binding.btnSelectDepositImg.isSelected = value == CameraSetting.LENGTH_SHORT
        }
    }
}
