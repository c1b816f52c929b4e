/*
 * Animator listener that, when the animation ends, chains into the activity's detail animation if
 * it has one, and otherwise removes the back-pressed callback. The start, cancel and repeat events
 * are ignored.
 */
package me

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class ReplayAnimationListener(private val activity: PracticeIxraToFeedbackActivity) :
    AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.hasDetailAnimation) {
            activity.detailAnimator.start()
        } else {
            activity.backPressedCallback.remove()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
