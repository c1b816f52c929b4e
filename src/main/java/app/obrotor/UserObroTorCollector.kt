/*
 * Redraws the four feedback sections from each snapshot the view model's stateFlow emits.
 * ObroTorSettingEmitter skips null snapshots and leaves the views as they were. Otherwise it runs
 * the same steps for each section: it sets the toggle, then either shows the slider container and
 * pushes the stored value into its slider and title label, or hides the container. Toggle and
 * slider numbers don't follow section order, so check the binding names in each block before
 * editing.
 */
package app.obrotor

import feedbackmodel.FeedbackDurationState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import app.view2.makeGone
import app.view2.makeVisible

/**
 * flow) 피드백 딜레이 설정 collector
 *
 * 입력
 * - activity: ObroTorSettingActivity
 *
 * 출력
 * - ObroTorSettingEmitter: 상태 스냅샷 반영(토글/슬라이드/텍스트)
 */
class UserObroTorCollector(private val activity: ObroTorSettingActivity) {
    suspend fun collect() {
        activity.getViewModel().stateFlow.collect(ObroTorSettingEmitter(activity))
    }

    class ObroTorSettingEmitter(
        private val activity: ObroTorSettingActivity
    ) : FlowCollector<FeedbackDurationState?> {
        override suspend fun emit(value: FeedbackDurationState?) {
            // Returning here leaves every toggle, container and label unchanged for this emission.
            val snapshot = value ?: return
            val binding = activity.binding

            // Main section pairs toggleButton4 with slider1 and is driven by mainOn and mainValue.
            binding.toggleButton4.apply {
                val on = snapshot.mainOn
                this.setToggleState(on)
                if (on) {
                    binding.obroTorMultiRecordSliderContainer.makeVisible()
                    // One stored value feeds both the slider default and the label; when the
                    // section is off, neither is touched, so they keep their last values.
                    val index = snapshot.mainValue
                    binding.slider1.setDefaultValue(index)
                    activity.showDurationLabel(binding.obroTorAnalysisSliderTitle, index)
                } else {
                    binding.obroTorMultiRecordSliderContainer.makeGone()
                }
            }

            // Drill section pairs toggleButton1 with slider2.
            binding.toggleButton1.apply {
                val on = snapshot.drillOn
                this.setToggleState(on)
                if (on) {
                    binding.obroTorFocusDrillPostureSliderContainer.makeVisible()
                    val index = snapshot.drillValue
                    binding.slider2.setDefaultValue(index)
                    activity.showDurationLabel(binding.obroTorFocusDrillPostureSliderTitle, index)
                } else {
                    binding.obroTorFocusDrillPostureSliderContainer.makeGone()
                }
            }

            // Rhythm-first section pairs toggleButton2 with slider3.
            binding.toggleButton2.apply {
                val on = snapshot.rhythmFirstOn
                this.setToggleState(on)
                if (on) {
                    binding.obroTorFocusDrillRhythmFirstSliderContainer.makeVisible()
                    val index = snapshot.rhythmFirstValue
                    binding.slider3.setDefaultValue(index)
                    activity.showDurationLabel(binding.obroTorFocusDrillRhythmFirstSliderTitle, index)
                } else {
                    binding.obroTorFocusDrillRhythmFirstSliderContainer.makeGone()
                }
            }

            // Rhythm-second section pairs toggleButton3 with slider4.
            binding.toggleButton3.apply {
                val on = snapshot.rhythmSecondOn
                this.setToggleState(on)
                if (on) {
                    binding.obroTorFocusDrillRhythmSecondSliderContainer.makeVisible()
                    val index = snapshot.rhythmSecondValue
                    binding.slider4.setDefaultValue(index)
                    activity.showDurationLabel(binding.obroTorFocusDrillRhythmSecondSliderTitle, index)
                } else {
                    binding.obroTorFocusDrillRhythmSecondSliderContainer.makeGone()
                }
            }
        }
    }
}
