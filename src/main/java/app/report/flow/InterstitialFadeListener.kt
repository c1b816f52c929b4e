/*
 * When the default interstitial's fade animation ends, this hides the view and resets its alpha to
 * 1. That way the view is not still faded out the next time it is shown.
 */
package app.report.flow

import android.animation.Animator
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView

class InterstitialFadeListener(private val view: DefaultInterstitialView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
        view.makeGone()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
