/*
 * Saves the duration remotely only when the user is neither default nor guest, the network is
 * available and the value differs from defaultSetting. It then emits OK or FAIL to
 * pendingSettings. If any condition fails, it emits CANCELED and returns without saving.
 */
package app.di.legacy

import app.firebase.UserInfoState
import result.SaveResult
import duration.CameraSetting
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingViewModel

internal suspend inline fun updateUserSettingInRemote(
    viewModel: VideoRecordingDurationSettingViewModel
) {
    with(viewModel) {
        val isSetting = defaultSetting != videoRecordingDuration.value
        val succeeded = when {
            !UserInfoState.isDefaultOrGuest() && ZenleVikApp.AppHelper.isNetworkAvailable() && isSetting -> {
                userSettings(UserInfoState.uid)
            }

            else -> {
                pendingSettings.emit(SaveResult.CANCELED)
                return
            }
        }

        // On success the new value becomes the baseline, so saving it again unchanged emits
        // CANCELED.
        if (succeeded) {
            defaultSetting = videoRecordingDuration.value
        } else {
            // Remote update failed: keep the previous setting locally
            val setting = defaultSetting ?: CameraSetting.STANDARD
            preferenceRepository.updateVideoRecordingDuration(UserInfoState.uid, setting)
        }
        pendingSettings.emit(if (succeeded) SaveResult.OK else SaveResult.FAIL)
    }
}
