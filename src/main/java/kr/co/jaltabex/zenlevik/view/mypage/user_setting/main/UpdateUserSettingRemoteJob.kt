/*
 * Hands the given recording option setting to the ViewModel's saveSelectedDevice and suspends
 * until that call returns.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import app.recording.UserRecordingOptionSetting

class UpdateUserSettingRemoteJob(
    private val model: UserSettingMainViewModel,
    private val request: UserRecordingOptionSetting
) {
    suspend fun execute() {
        model.saveSelectedDevice(request)
    }
}
