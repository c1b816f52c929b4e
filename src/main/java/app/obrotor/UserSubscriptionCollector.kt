/*
 * Applies the premium gate to the feedback-duration settings screen by collecting the subscription
 * view model's token flow, which suspends until that flow completes. A null token is skipped. True
 * loads the stored setting into the view model, gives each toggle a throttled listener that calls
 * changeFeedbackVisibility for its FeedbackFocus, and hides the slider touch areas. False pins the
 * toggles and turns their clicks, and touches on the drill slider touch areas, into the premium
 * request toast. Each emission reapplies its branch, so a later change of subscription state runs
 * the matching setup again.
 */
package app.obrotor

import app.feedback.FeedbackFocus
import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setThrottledClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

object UserSubscriptionCollector {

    suspend fun collect(activity: ObroTorSettingActivity) {
        with(activity) {
            // 프리미엄일 경우에만 설정 변경 가능
            subscriptionViewModel.token.collect { result ->
                if (result == null) return@collect
                if (result) { // 프리미엄 회원
                    with(viewModel) {
                        // Load the stored setting, then publish whether it is enabled
                        viewModelScope.launch {
                            // Launched in viewModelScope, so the load belongs to the view model's
                            // lifetime rather than to this collector's coroutine.
                            mutableState.value = settingSource.loadSetting(UserInfoState.uid)
                            // This runs after the loaded setting is assigned, so it reflects that
                            // setting. A null state counts as disabled because of the == true
                            // comparison.
                            preferSwitchingVisibility.value = stateFlow.value?.isEnabled == true
                        }
                    }

                    with(binding) {
                        // Local helper that binds one toggle to its slider container and
                        // FeedbackFocus. With a throttle window of 300, rapid repeat taps are
                        // dropped before changeFeedbackVisibility runs.
                        fun registerClickListener(
                            toggle: GFToggleButton,
                            sliderContainer: ConstraintLayout,
                            focus: FeedbackFocus
                        ) {
                            toggle.setThrottledClickListener(300L) {
                                changeFeedbackVisibility(toggle, sliderContainer, focus)
                            }
                        }

                        registerClickListener(
                            obroTorMultiRecordToggle,
                            obroTorMultiRecordSliderContainer,
                            FeedbackFocus.MULTIPLE_SWING
                        )
                        registerClickListener(
                            obroTorFocusDrillPostureToggle,
                            obroTorFocusDrillPostureSliderContainer,
                            FeedbackFocus.DRILL_POSTURE
                        )
                        registerClickListener(
                            obroTorFocusDrillRhythmFirstToggle,
                            obroTorFocusDrillRhythmFirstSliderContainer,
                            FeedbackFocus.RHYTHM_TEMPO_FIRST
                        )
                        registerClickListener(
                            obroTorFocusDrillRhythmSecondToggle,
                            obroTorFocusDrillRhythmSecondSliderContainer,
                            FeedbackFocus.RHYTHM_TEMPO_SECOND
                        )

                        // Premium users reach the sliders directly, so every touch area that would
                        // intercept their touches is hidden.
                        obroTorAnalysisSliderTouchArea.makeGone()
                        obroTorFocusDrillPostureSliderTouchArea.makeGone()
                        obroTorFocusDrillRhythmFirstSliderTouchArea.makeGone()
                        obroTorFocusDrillRhythmSecondSliderTouchArea.makeGone()
                    }
                } else { // 일반 회원
                    // Non-premium toggles are fixed in place: multi record is off and the three
                    // drill toggles are on. Clicking any of them only shows the premium request
                    // toast and never changes its state.
                    with(binding.obroTorMultiRecordToggle) {
                        setToggleState(false)
                        setOnClickListener { showToast(R.string.premium_plan_request_message) }
                    }
                    with(binding.obroTorFocusDrillPostureToggle) {
                        setToggleState(true)
                        setOnClickListener { showToast(R.string.premium_plan_request_message) }
                    }
                    with(binding.obroTorFocusDrillRhythmFirstToggle) {
                        setToggleState(true)
                        setOnClickListener { showToast(R.string.premium_plan_request_message) }
                    }
                    with(binding.obroTorFocusDrillRhythmSecondToggle) {
                        setToggleState(true)
                        setOnClickListener { showToast(R.string.premium_plan_request_message) }
                    }

                    // Returning true from the touch listener marks each touch as consumed, so
                    // these visible touch areas answer every touch with the toast instead of
                    // letting the slider value change.
                    with(binding.obroTorFocusDrillPostureSliderTouchArea) {
                        makeVisible()
                        setOnTouchListener { _, _ ->
                            showToast(R.string.premium_plan_request_message)
                            true
                        }
                    }
                    with(binding.obroTorFocusDrillRhythmFirstSliderTouchArea) {
                        makeVisible()
                        setOnTouchListener { _, _ ->
                            showToast(R.string.premium_plan_request_message)
                            true
                        }
                    }
                    with(binding.obroTorFocusDrillRhythmSecondSliderTouchArea) {
                        makeVisible()
                        setOnTouchListener { _, _ ->
                            showToast(R.string.premium_plan_request_message)
                            true
                        }
                    }
                }
            }
        }
    }
}
