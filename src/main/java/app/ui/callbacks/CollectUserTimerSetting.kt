package app.ui.callbacks

import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

//유저 설정 불러오기
private suspend fun collectUserTimerSetting(activity: TimerSettingActivity) {
    with(activity) {
        timerViewModel.settingState.collect { setting ->
            setting?.let {
                binding.apply {
                    firstToggle.setToggleState(it.enabled)
                    if (it.enabled) {
                        firstLayout.makeVisible()
                        // The slider is set only when its toggle is on; a hidden layout keeps its
                        // previous value.
                        firstSlider.setDefaultValue(it.interval)
                        showIntervalText(it.interval)
                    } else {
                        firstLayout.makeGone()
                    }
                    // focusEnabled and focusDuration drive the second toggle the same way enabled
                    // and interval drive the first.
                    secondToggle.setToggleState(it.focusEnabled)
                    if (it.focusEnabled) {
                        secondLayout.makeVisible()
                        secondSlider.setDefaultValue(it.focusDuration)
                        showDurationText(it.focusDuration)
                    } else {
                        secondLayout.makeGone()
                    }
                }
            }
        }
    }
}
