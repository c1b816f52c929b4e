/*
 * Handles a click on one of four feedback toggles, chosen by target. It flips the toggle's current
 * state, shows or hides the slider container, writes the new flag into the view model's state for
 * that target, marks the model changed, and sets the toggle itself last.
 */
package app.obrotor

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import feedbackmodel.FeedbackDurationState
import feedbackmodel.FeedbackFocus
import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import app.view2.makeGone
import app.view2.makeVisible

/**
 * listener) 피드백 토글 클릭 리스너
 *
 * 입력
 * - toggleView: GFToggleButton
 * - sliderContainer: ConstraintLayout
 * - activity: ObroTorSettingActivity
 * - target: FeedbackFocus
 *
 * 출력
 * - onClick: View -> Unit (상태/슬라이더 표시 변경)
 */
class FeedbackToggleClickListener(
    private val toggleView: GFToggleButton,
    private val sliderContainer: ConstraintLayout,
    private val activity: ObroTorSettingActivity,
    private val target: FeedbackFocus
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read before setToggleState at the end, so this is the pre-click state; e.g. off with
        // target Drill gives nextOn true, a visible container and drillOn = true.
        val wasOn = toggleView.toggleState
        val nextOn = !wasOn

        if (nextOn) sliderContainer.makeVisible() else sliderContainer.makeGone()

        val model = activity.getViewModel()
        model.state.update { value ->
            val current = value ?: FeedbackDurationState()
            when (target) {
                FeedbackFocus.Main -> current.copy(mainOn = nextOn)
                FeedbackFocus.Drill -> current.copy(drillOn = nextOn)
                FeedbackFocus.RhythmFirst -> current.copy(rhythmFirstOn = nextOn)
                FeedbackFocus.RhythmSecond -> current.copy(rhythmSecondOn = nextOn)
            }
        }
        // Set on every click, even when a second click restores the original flag.
        model.isChanged = true
        toggleView.setToggleState(nextOn)
    }
}
