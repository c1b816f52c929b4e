/*
 * Sets up the timer toggles and sliders according to whether the user has a subscription. For
 * subscribers it starts the view model's timer setup and wires toggles and sliders so that a
 * finished drag writes an interval back to the view model. Non-subscribers get both toggles forced
 * off, with clicks routed to switchNotSubscribe and both slider layouts hidden.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.view2.makeGone
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

//유저 구독 정보 수집
internal suspend fun collectUserSubscription(activity: TimerSettingActivity) {
    with(activity) {
        subscriptionViewModel.value.token.collect { isSubscription ->
            if (isSubscription != null) {
                if (isSubscription) {
                    // The setup runs in viewModelScope, so it is not cancelled when this collector
                    // stops.
                    timerViewModel.viewModelScope.launch {
                        timerViewModel.TimerSettingInitCoroutine()
                    }
                    with(binding) {
                        firstToggle.setOnClickListener(::switchFirstClick)
                        secondToggle.setOnClickListener(::switchSecondClick)
                        firstSlider.apply {
                            configure(1.0f, 31, 15.0f)
                            // 슬라이더 기본값과 같은 15에서 시작
                            var curProgress = 15
                            // Each progress change is rounded to an int and stored, and the label
                            // is refreshed at once, so 14.6 becomes 15.
                            currProgress = { value ->
                                val curValue = value.roundToInt()
                                curProgress = curValue
                                showIntervalText(curValue)
                            }
                            // The view model is updated only when touching becomes false. A drag
                            // therefore sends one value, the last rounded one, rather than one per
                            // step.
                            setTouching {
                                if (!it) {
                                    timerViewModel.updateFirstTimerInterval(curProgress)
                                }
                            }
                        }
                        secondSlider.apply {
                            configure(1.0f, 31, 15.0f)
                            var curDuration = 15
                            currProgress = { value ->
                                val curValue = value.roundToInt()
                                curDuration = curValue
                                showDurationText(curValue)
                            }
                            // The same release-only commit as the first slider, with the label
                            // showing duration text instead.
                            setTouching {
                                if (!it) {
                                    timerViewModel.updateSecondTimerInterval(curDuration)
                                }
                            }
                        }
                    }
                } else {
                    with(binding) {
                        // The toggle state is forced off here because this path sets no listener
                        // that could switch it on.
                        firstToggle.apply {
                            setToggleState(false)
                            setOnClickListener(::switchNotSubscribe)
                        }

                        secondToggle.apply {
                            setToggleState(false)
                            setOnClickListener(::switchNotSubscribe)
                        }
                        firstLayout.makeGone()
                        secondLayout.makeGone()
                    }
                }
            }
        }
    }
}
