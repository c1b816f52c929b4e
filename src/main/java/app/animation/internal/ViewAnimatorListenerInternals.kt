package app.animation.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import drawables.AnimatedDrawable
import drawables.AnimationCallback
import motion.AnimatedToggle
import java.util.ArrayList

// The library-internal tags 0, 1, 3 and 5 (a cycle animator, an animated toggle, an animated
// drawable's callbacks and Material's hide-on-scroll behaviour, under scrambled library names)
// that the decompiler merged into app.animation.ViewAnimatorListener; nothing in the app creates
// them, so they stand here, outside the build.
class ViewAnimatorListenerInternals(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (tag) {
            3 -> {
                val drawable = target as AnimatedDrawable
                // Callbacks are copied first, so a callback that unregisters itself does not break
                // the loop.
                ArrayList<AnimationCallback>(drawable.callbacks).forEach { it.onEnd(drawable) }
            }
            // Releases the behaviour's current animator once it ends.
            5 -> (target as HideBottomViewOnScrollBehavior).D = null
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (tag) {
            0 -> {
                super.onAnimationRepeat(animation)
                val cycleAnimator = target as CycleAnimator
                // Wraps around the entries. With 3 entries the index goes 0,1,2,0, and an empty
                // list would throw ArithmeticException.
                cycleAnimator.cycleIndex = (cycleAnimator.cycleIndex + 1) % cycleAnimator.config.entries.size
                // Marks that a new cycle began so the next frame can react.
                cycleAnimator.cycleChanged = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (tag) {
            // Paired with TaggedAnimatorListener tag 2, which sets this back to false on end.
            1 -> (target as AnimatedToggle).host.setAnimating(true)
            3 -> {
                val drawable = target as AnimatedDrawable
                ArrayList<AnimationCallback>(drawable.callbacks).forEach { it.onStart(drawable) }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
