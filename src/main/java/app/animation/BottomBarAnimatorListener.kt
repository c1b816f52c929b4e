/*
 * Reacts to animator start and end events for one target, with tag choosing the target's type and
 * the action. On end, tag 0 finishes a ProgressDrawable's animation and tag 2 clears the
 * BottomAppBar's u0. On start, tag 1 shows a ConstraintLayout and tag 2 does nothing.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomappbar.BottomAppBar
import app.view2.makeVisible

class BottomBarAnimatorListener(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (tag) {
            0 -> {
                super.onAnimationEnd(animation)
                val drawable = target as ProgressDrawable
                ProgressDrawable.finishAnimation(drawable)
                val callbacks = drawable.callbacks
                // Callbacks run only after finishAnimation, and are skipped when the drawable has
                // none or suppresses them.
                if (callbacks != null && !drawable.callbacksSuppressed) {
                    callbacks.forEach { it.onEnd(drawable) }
                }
            }
            2 -> (target as BottomAppBar).u0 = null
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (tag) {
            1 -> (target as ConstraintLayout).makeVisible()
            2 -> {}
            else -> super.onAnimationStart(animation)
        }
    }
}
