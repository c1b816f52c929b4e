/*
 * Animator listener that shows the activity's chart page as soon as the animation starts, and
 * ignores the end, cancel and repeat events.
 */
package me

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class ActivityStartAnimationListener(private val activity: PracticeIxraToFeedbackActivity) :
    AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // This runs on the start callback, so the page switch happens as the animation begins
        // rather than when it finishes.
        activity.showChartPage()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
