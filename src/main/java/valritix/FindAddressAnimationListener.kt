/*
 * Reacts to the end of an animation on ValriTixActivity by hiding the swing start text. While the
 * record status is FIND_ADDRESS, it also starts an endless alpha pulse on textI. Start, cancel and
 * repeat events are ignored.
 */
package valritix

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import app.databinding.ScreenContentBinding
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import recordstate.RecordStatus

class FindAddressAnimationListener(private val activity: ValriTixActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.hideSwingStartText()
        // Any other status stops here, with the start text already hidden.
        activity.viewModel.recordStatus.value.takeIf { it == RecordStatus.FIND_ADDRESS } ?: return
        val content = activity.binding as ScreenContentBinding
        val obj: View = content.textI
        // Removes any view animation left on textI before the animator takes over its alpha.
        obj.clearAnimation()
        obj.makeVisible()
        ObjectAnimator.ofFloat(obj, "alpha", 0.0f, 1.0f).apply {
            // Each fade takes 1000 ms and reverses on every repeat, so one full
            // dim-to-bright-to-dim cycle takes 2 seconds.
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }.also { objectAnimator2 ->
            AnimatorSet().apply {
                // The reversing fade produces the pulse; it stops once the status moves on.
                play(objectAnimator2)
                objectAnimator2.addUpdateListener { if (activity.viewModel.recordStatus.value != RecordStatus.FIND_ADDRESS) cancel() }
                start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
