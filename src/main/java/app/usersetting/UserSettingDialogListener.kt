/*
 * Answers a confirm dialog about the recording toggle: confirming applies the enabled value passed
 * in, and cancelling switches the toggle off, but only when the binding shows it on.
 */
package app.usersetting

import databinding.UserSettingMainBinding
import dialog.ConfirmListener
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class UserSettingDialogListener(
    val settingActivity: UserSettingMainActivity,
    val enabled: Boolean,
) : ConfirmListener {
    override fun onConfirm() {
        settingActivity.updateRecordingToggle(enabled)
    }

    override fun onCancel() {
        val activity = settingActivity
        val binding = activity.binding as UserSettingMainBinding
        if (!binding.recordingToggle.isOn) {
            return
        }
        activity.updateRecordingToggle(false)
    }
}
