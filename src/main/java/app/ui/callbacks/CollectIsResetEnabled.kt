/*
 * Keeps the navigation bar's reset text in step with the view model's enabled state, re-applying
 * both the enabled flag and a fresh click listener on every emission.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

// 타이머 리셋 시도 가능 여부
internal suspend fun collectIsResetEnabled(activity: TimerSettingActivity) {
    with(activity) {
        timerViewModel.enabledState.collect { isEnabled ->
            binding.navigationBar.apply {
                setResetTextEnabled(isEnabled)
                setResetTextClickListener {
                    // The listener holds the flag from its own emission, and the next emission
                    // replaces it.
                    if (isEnabled) {
                        timerViewModel.viewModelScope.launch {
                            timerViewModel.resetTextSetting()
                        }
                    }
                }
            }
        }
    }
}
