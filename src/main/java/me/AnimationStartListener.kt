/*
 * Animator listener that shows the activity's text detail page as soon as the animation starts,
 * and ignores the end, cancel and repeat events.
 */
package me

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class AnimationStartListener(private val activity: PracticeIxraToFeedbackActivity) :
    AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // This runs on the start callback, so the page appears as the animation begins rather than
        // when it finishes.
        activity.showTextDetailPage()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
