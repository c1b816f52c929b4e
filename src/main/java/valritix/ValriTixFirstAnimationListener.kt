package valritix

import android.view.animation.Animation
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * Starts the activity's first animator when the animation starts and
 * notifies the activity when it ends.
 */
class ValriTixFirstAnimationListener(
    private val activity: ValriTixActivity,
) : Animation.AnimationListener {

    /* ── AnimationListener ─────────────────────────────────────────── */

    override fun onAnimationStart(animation: Animation?) {
        // The first animator starts together with the view animation rather than after it ends.
        activity.fadeAnimator().start()
    }

    override fun onAnimationRepeat(animation: Animation?) { /* no-op */ }

    override fun onAnimationEnd(animation: Animation?) {
        // Both animation listeners report to this same callback, so it may be called once per
        // animation.
        activity.stopHeaderAnimation()
    }
}
