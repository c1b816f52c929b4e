/*
 * Listener for the mission message toggle animation. The divider cannot be clicked while the
 * animation runs and can be clicked again when it ends. A true visible hides the message text at
 * the start, and a false one shows it at the end.
 */
package drasaza.coroutines

import android.animation.Animator
import app.databinding.AbstractDrasaZaBinding
import app.view2.makeInvisible
import app.view2.makeVisible

class ToggleAnimationEndListener(
        private val visible:Boolean,
        private val binding: AbstractDrasaZaBinding
    ): Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {
            if (visible) binding.drasaZaMissionMessageText.makeInvisible()
            binding.contentDivider.isClickable = false
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!visible) binding.drasaZaMissionMessageText.makeVisible()
            binding.contentDivider.isClickable = true
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
