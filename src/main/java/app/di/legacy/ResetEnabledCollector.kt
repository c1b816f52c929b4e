/*
 * Applies each reset-enabled value to the top navigation bar's reset text and replaces that text's
 * click listener.
 */
package app.di.legacy

import androidx.lifecycle.viewModelScope
import duration.CameraSetting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal class ResetEnabledCollector(
    private val activity: VideoRecordingDurationSettingActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(activity) {
            val navigationBar = binding.gfNavigationTop
            navigationBar.setResetTextEnabled(value)
            // Each emission installs a fresh listener that captures that emission's value. A click
            // resets only when the latest value was true, and the reset sets the duration state to
            // STANDARD inside viewModelScope.
            navigationBar.setResetTextClickListener {
                if (value) {
                    val viewModel = getVideoRecordingViewModel()
                    viewModel.viewModelScope.launch {
                        viewModel.mutableDurationState.update { CameraSetting.STANDARD }
                    }
                }
            }
        }
    }
}
