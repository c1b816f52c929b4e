/*
 * Sets the selected recording option state: default or guest users get
 * UserRecordingOptionSetting(1), while others get their stored setting loaded by uid, after which
 * lastDevice is taken from selectedDevice.
 */
package app.usersetting

import app.firebase.UserInfoState
import app.recording.UserRecordingOptionSetting
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel

suspend fun initUserBaseRecordingOptionSetting(model: UserSettingMainViewModel) {
        val h = model.selectedDeviceState

        if (UserInfoState.isDefaultOrGuest()) {
            h.value = UserRecordingOptionSetting(1)
        } else {
            h.value = model.mediaRepository.getUserOptionSetting(UserInfoState.uid)
            model.lastDevice = model.selectedDevice.value
        }
}
