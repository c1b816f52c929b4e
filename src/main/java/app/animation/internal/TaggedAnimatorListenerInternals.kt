package app.animation.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import motion.AnimatedToggle
import motion.LoopingAnimation

// The library-internal tags 0 to 3 and 5 (a progress drawable's start callbacks, a cycle animator,
// an animated toggle and a looping animation, under scrambled library names) that the decompiler
// merged into app.animation.TaggedAnimatorListener; nothing in the app creates them, so they stand
// here, outside the build.
class TaggedAnimatorListenerInternals(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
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
