/*
 * Flips one of two setting toggles when tapped, with guests always sent to showDeleteConfirmDialog
 * instead. The bluetooth toggle writes the new value into the view model's selected device option
 * and flips the view immediately. The audio toggle only turns on after RECORD_AUDIO is granted,
 * and reports the change through activity.updateRecordingToggle.
 */
package app.usersetting

import android.Manifest
import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.ToggleBindingBase
import app.firebase.UserInfoState
import app.permission.PermissionHelper
import app.recording.UserRecordingOptionSetting
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

/**
 * toggleId 0 is the bluetooth toggle; any other value is the recording-audio toggle.
 */
class ToggleClickListener(
    private val activity: UserSettingMainActivity,
    private val binding: ToggleBindingBase,
    private val toggleId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (toggleId) {
            // nextState is read from the view before anything changes, so every later step sees
            // the pre-tap toggleState.
            0 -> {binding.toggle.apply { val nextState = !toggleState
                if (UserInfoState.isGuest()) {
                    activity.showDeleteConfirmDialog()
                } else {
                    // The update runs asynchronously, so the view's toggleState is flipped below
                    // before the view model receives the new option.
                    activity.mainViewModel.viewModelScope.launch {
                        // Guests were already turned away; this also leaves the view model
                        // unchanged for default users, while the view still flips.
                        if (UserInfoState.isDefaultOrGuest()) return@launch
                        val currentRecording = activity.mainViewModel.selectedDevice.value
                        // Without a current option this falls back to a default
                        // UserRecordingOptionSetting, and nextState is applied to it.
                        val option = if (currentRecording != null) currentRecording.copy(bluetoothEnabled = nextState) else UserRecordingOptionSetting().copy(bluetoothEnabled = nextState)
                        activity.mainViewModel.updateSelectedDevice(option)
                    }
                    // toggleState still holds the old value, so analytics fires only on a change
                    // from off to on.
                    if (!toggleState) {
                        FirebaseAnalyticsAccessor.reportBluetoothRecordOn()
                    }
                    toggleState = nextState
                }}}
            else -> {binding.recordingToggle.apply { val nextState = !toggleState
                if (UserInfoState.isGuest()) {
                    activity.showDeleteConfirmDialog()
                } else {
                    // Turning off needs no permission; turning on waits for the permission result,
                    // and a denial leaves the toggle unchanged.
                    if (toggleState) {
                        activity.updateRecordingToggle(nextState)
                        // Returns from onClick itself, since apply is inline, so no permission
                        // dialog is shown.
                        return
                    }

                    PermissionHelper.showPermissionDialog(
                        PermissionHelper.PermissionCallback { granted -> if (granted) activity.updateRecordingToggle(nextState) },
                        Manifest.permission.RECORD_AUDIO
                    )
                }}}
        }
    }
}
