package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.view2.makeGone
import app.databinding.PostureCompareBinding
import motion.AnimatedToggle
import motion.LoopingAnimation

/**
 * tag picks the behaviour for each callback. A tag with no branch in a callback keeps the
 * adapter's default no-op.
 */
class TaggedAnimatorListener(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (tag) {
            1 -> {
                super.onAnimationEnd(animation)
                val cycleAnimator = target as CycleAnimator
                // finish() runs before the callback, so the callback sees the animator already
                // finished.
                cycleAnimator.finish()
                val callback = cycleAnimator.callback
                if (callback != null) {
                    callback.onFinished(cycleAnimator.owner)
                }
            }
            2 -> (target as AnimatedToggle).host.setAnimating(false)
            3 -> {
                val loopingAnimation = target as LoopingAnimation
                // Resets state and then restarts, so the animation loops for as long as it keeps
                // ending.
                loopingAnimation.reset()
                loopingAnimation.animator.start()
            }
            4 -> (target as PostureCompareBinding).postureCompareToast.makeGone()
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (tag) {
            0 -> {
                super.onAnimationStart(animation)
                val drawable = target as ProgressDrawable
                val callbacks = drawable.callbacks
                // Callbacks are skipped while suppressed, and also when the list is null.
                if (callbacks != null && !drawable.callbacksSuppressed) {
                    callbacks.forEach { it.onStart(drawable) }
                }
            }
            // Tag 5 always throws when the animation starts.
            5 -> throw NullPointerException()
            else -> super.onAnimationStart(animation)
        }
    }
}
