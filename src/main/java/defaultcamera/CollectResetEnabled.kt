/*
 * Syncs the navigation bar's reset text with each emitted enabled flag, setting its enabled state
 * and replacing the click listener.
 */
package defaultcamera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity

internal suspend fun DefaultCameraSettingActivity.collectIsResetEnabled(): Nothing = viewModel.swingFlow.collect { enabled ->
    binding.navigation.apply {
        setResetTextEnabled(enabled)
        setResetTextClickListener {
            // The listener captures the flag from its own emission, so a click resets only while
            // the latest value was true.
            if(enabled) {
                viewModel.viewModelScope.launch {
                    viewModel.resetDefaultCameraSetting()
                }
            }
        }
    }
}
