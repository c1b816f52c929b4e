package app.di.activity

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Starts two further animators when the animator it is attached to starts.
 */
class PairedAnimatorStartListener(
    private val animator1: ValueAnimator,
    private val animator2: ValueAnimator,
    ) : Animator.AnimatorListener {

    /**
     * Both animators start together with the host animator, in this order, and are not stopped
     * when it ends or is cancelled.
     */
    override fun onAnimationStart(p0: Animator) {
        animator1.start()
        animator2.start()
    }

    override fun onAnimationEnd(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
