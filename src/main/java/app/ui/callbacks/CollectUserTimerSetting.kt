/*
 * Reflects the stored timer setting in the screen whenever the view model's setting state emits.
 * For each of the two timers, its toggle follows the enabled flag. An enabled timer shows its
 * layout, moves the slider to the saved value and refreshes the label, while a disabled one only
 * hides the layout.
 */
package app.ui.callbacks

import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

//유저 설정 불러오기
internal suspend fun collectUserTimerSetting(activity: TimerSettingActivity) {
    with(activity) {
        timerViewModel.settingState.collect { setting ->
            setting?.let {
                binding.apply {
                    firstToggle.setToggleState(it.isRecordReadyTimerSwingAnalysisEnabled)
                    // When the timer is disabled, the slider and label keep whatever they showed
                    // before and are only hidden.
                    if (it.isRecordReadyTimerSwingAnalysisEnabled) {
                        firstLayout.makeVisible()
                        // The saved value is an integer, so it is converted for the float-based
                        // slider. A saved 20 becomes 20.0f.
                        firstSlider.setDefaultValue(it.recordReadyTimerSwingAnalysis.toFloat())
                        showIntervalText(it.recordReadyTimerSwingAnalysis)
                    } else {
                        firstLayout.makeGone()
                    }
                    secondToggle.setToggleState(it.isRecordReadyTimerDrillEnabled)
                    if (it.isRecordReadyTimerDrillEnabled) {
                        secondLayout.makeVisible()
                        secondSlider.setDefaultValue(it.recordReadyTimerDrill.toFloat())
                        showDurationText(it.recordReadyTimerDrill)
                    } else {
                        secondLayout.makeGone()
                    }
                }
            }
        }
    }
}
