/*
 * Makes a view visible when an animation starts: tag 2 shows the posture-compare toast text, which
 * TaggedAnimatorListener's tag 4 hides at animation end, and tag 4 shows a ConstraintLayout.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.view2.makeVisible
import app.databinding.PostureCompareBinding

/** (The library-internal tags stand in internal/ViewAnimatorListenerInternals.) */
class ViewAnimatorListener(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (tag) {
            2 -> (target as PostureCompareBinding).postureCompareToastText.makeVisible()
            4 -> (target as ConstraintLayout).makeVisible()
            else -> super.onAnimationStart(animation)
        }
    }
}
