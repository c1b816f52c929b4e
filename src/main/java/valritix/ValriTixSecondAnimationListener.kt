package valritix

import android.view.animation.Animation
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * Starts the activity's second animator when the animation starts and
 * notifies the activity when it ends.
 */
class ValriTixSecondAnimationListener(
    private val activity: ValriTixActivity,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // The second animator starts together with the view animation, matching the first
        // listener.
        activity.timerAnimator().start()
    }

    override fun onAnimationRepeat(animation: Animation?) { /* no-op */ }

    override fun onAnimationEnd(animation: Animation?) {
        // This is the same callback used by the first listener, so the activity cannot tell which
        // one ended.
        activity.stopHeaderAnimation()
    }
}
