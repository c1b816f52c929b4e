/*
 * Animation listener that makes the video selector menu visible as soon as an animation starts, so
 * its animated entry can be seen. End, cancel and repeat do nothing.
 */
package app.jalvira.video

import android.animation.Animator
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class SelectorMenuAnimatorListener(
    private val activity: JalviRaVideoAnalysisActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        val binding = activity.binding
        binding.jalviRaVideoSelectorMenu.makeVisible()
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
