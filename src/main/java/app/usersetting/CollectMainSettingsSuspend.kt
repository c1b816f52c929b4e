/*
 * Applies the selected device's Bluetooth and audio-recording options to the two toggles on each
 * emission. The first non-null value is posted to the root view as a SwitchRunnable of kind 0 and
 * sets isDeleting, so later values set the toggles directly.
 */
package app.usersetting

import app.databinding.ToggleBindingBase
import app.recording.UserRecordingOptionSetting
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

internal suspend fun UserSettingMainActivity.collectMainSettingsSuspend() {
    mainViewModel.selectedDevice.collect(object : FlowCollector<UserRecordingOptionSetting?> {
        override suspend fun emit(value: UserRecordingOptionSetting?) {
            // Null emissions are skipped and leave the toggles unchanged.
            val settings = value ?: return
            val dataBinding = binding as ToggleBindingBase
            if (isDeleting) {
                dataBinding.toggle.setToggleState(settings.bluetoothEnabled)
                dataBinding.toggle2.setToggleState(settings.recordingAudioEnabled)
            } else {
                dataBinding.root.post(SwitchRunnable(0, this@collectMainSettingsSuspend, settings))
                isDeleting = true
            }
        }
    })
}
