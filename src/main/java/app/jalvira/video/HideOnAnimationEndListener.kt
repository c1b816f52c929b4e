/*
 * Animator listener that, when an animation ends, hides the interstitial view and resets its alpha
 * to 1 so it is not left faded if shown again.
 */
package app.jalvira.video

import android.animation.Animator
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView

class HideOnAnimationEndListener(private val view: DefaultInterstitialView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
        view.makeGone()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
