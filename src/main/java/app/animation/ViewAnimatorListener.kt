package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import app.view2.makeVisible
import app.databinding.PostureCompareBinding
import drawables.AnimatedDrawable
import drawables.AnimationCallback
import motion.AnimatedToggle
import java.util.ArrayList

class ViewAnimatorListener(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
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
            2 -> (target as PostureCompareBinding).postureCompareToast.makeVisible()
            3 -> {
                val drawable = target as AnimatedDrawable
                ArrayList<AnimationCallback>(drawable.callbacks).forEach { it.onStart(drawable) }
            }
            4 -> (target as ConstraintLayout).makeVisible()
            else -> super.onAnimationStart(animation)
        }
    }
}
