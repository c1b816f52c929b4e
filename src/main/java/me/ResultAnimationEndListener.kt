/*
 * Animator listener that removes the activity's back-pressed callback when the animation ends. It
 * is added to the chart animator once the item list reaches the goal swing count.
 */
package me

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class ResultAnimationEndListener(private val activity: PracticeIxraToFeedbackActivity) :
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
