/*
 * Loads the current user's saved duration into the view model. Reset is enabled only when a
 * non-null setting other than STANDARD comes back. The loaded value is stored as defaultSetting,
 * the baseline that updateUserSettingInRemote compares against.
 */
package app.di.legacy

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingViewModel
import duration.CameraSetting

internal suspend inline fun initVideoRecordingDuration(viewModel: VideoRecordingDurationSettingViewModel) {
    with(viewModel) {
        val uid = UserInfoState.uid
        mutableDurationState.value = settingsRepository.getVideoSpeedSetting(uid)
        val value = videoRecordingDuration.value
        mutableEnabledState.value =
            (value != null) && value != CameraSetting.STANDARD
        defaultSetting = videoRecordingDuration.value
    }
}
