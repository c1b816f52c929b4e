/*
 * Shows the feedback activity's text detail page as soon as the watched animation starts, while
 * the end, repeat and cancel callbacks do nothing.
 */
package me

import android.animation.Animator
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class RhythmFeedbackAnimListener(val activity: PracticeIxraToFeedbackActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        activity.showTextDetailPage()
    }
}
