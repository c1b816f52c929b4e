package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.view2.makeGone
import app.databinding.PostureCompareBinding

/**
 * tag picks the behaviour for each callback. A tag with no branch in a callback keeps the
 * adapter's default no-op. (The library-internal tags stand in internal/TaggedAnimatorListenerInternals.)
 */
class TaggedAnimatorListener(val target: Any, val tag: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (tag) {
            4 -> (target as PostureCompareBinding).postureCompareToastText.makeGone()
            else -> super.onAnimationEnd(animation)
        }
    }
}
