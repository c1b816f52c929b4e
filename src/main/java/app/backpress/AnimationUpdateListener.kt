/*
 * Applies each animation frame to a view picked by the type code. Type 0 lifts the nickname
 * screen's title, type 2 moves an image view vertically, and every other type drives one of the
 * two tempo progress bars on the feedback screen. The target is cast to the class its type
 * expects, so the caller must pass a matching pair.
 */
package app.backpress

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InputFormBaseBinding
import app.databinding.IxraToFeedbackBase
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

class AnimationUpdateListener(val target: KeyEvent.Callback, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // type 값에 따라 대상별로 애니메이션 값을 적용
        when(type) {
            // The animator must be built with ofInt. Animating 0 to 300 leaves the title 300
            // pixels above its laid-out position, with its margins cleared.
            0 -> with(target as SignUpNicknameActivity) {
                val titleView = (binding as InputFormBaseBinding).titleText

                val lp = titleView.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, 0, 0)
                titleView.translationY = -(animator.animatedValue as Int).toFloat()
                titleView.setBackgroundResource(2131232255)
                titleView.requestLayout()
            }
            // This needs a float animator, because the value is cast to Float.
            2 -> (target as ImageView).translationY = animator.animatedValue as Float
            // Type 3, the tempo chart's pulsing dot, stands in DalvoVioView's own update listener
            // (its radius is private to the view).
            else -> with(target as PracticeIxraToFeedbackActivity) {
                val value = animator.animatedValue as Int

                val rightTempoBar = (binding as IxraToFeedbackBase).practiceIxraToFeedbackDetailViewProgress
                val leftTempoBar = (binding as IxraToFeedbackBase).practiceIxraToFeedbackDetailViewFullProgress
                val hasChartAnimation = hasChartAnimation
                val hasDetailAnimation = hasDetailAnimation
                val backPressedCallback = backPressedCallback

                // With both flags set the right bar fills, and with only the detail flag set the
                // left bar fills; otherwise nothing changes. When the bar reaches its max, for
                // example 100 of 100, the back-press callback runs.
                if (hasChartAnimation && hasDetailAnimation) {
                    rightTempoBar.makeVisible()
                    rightTempoBar.progress = value
                    if (rightTempoBar.max == value) backPressedCallback.handleOnBackPressed()
                    leftTempoBar.makeGone()
                } else if (hasDetailAnimation) {
                    rightTempoBar.makeGone()
                    leftTempoBar.makeVisible()
                    leftTempoBar.progress = value
                    if (leftTempoBar.max == value) backPressedCallback.handleOnBackPressed()
                }
            }
        }
    }
}
