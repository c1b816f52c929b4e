/*
 * Shows the splash icon when the animation begins. The end, cancel and repeat events do nothing,
 * so this listener never hides the icon again.
 */
package app.di.support

import android.animation.Animator
import android.view.View
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal class SplashAnimatorListener(private val activity: SplashScreenActivity) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        activity.binding.imageIcon.visibility = View.VISIBLE
    }
}
