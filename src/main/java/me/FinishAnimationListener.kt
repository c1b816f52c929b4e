/*
 * Animator listener that removes the activity's back-pressed callback once the animation ends, so
 * back presses are no longer intercepted by it. The start, cancel and repeat events do nothing.
 */
package me

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class FinishAnimationListener(private val activity: PracticeIxraToFeedbackActivity) :
    AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.backPressedCallback.remove()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
