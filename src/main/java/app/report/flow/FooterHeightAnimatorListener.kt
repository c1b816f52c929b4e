/*
 * Drives a footer's height from a ValueAnimator's integer values, writing each frame into the
 * footer's layout params, and reveals the footer and the report's divider line once the target
 * height is reached.
 */
package app.report.flow

import android.animation.ValueAnimator
import android.widget.FrameLayout

import app.databinding.MainBindingBase
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class FooterHeightAnimatorListener(
    val footerLayout: FrameLayout,
    val targetHeight: Int,
    val activity: ReportActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values (for example from ofInt); any other type makes this
        // cast throw.
        val currentHeight = valueAnimator.animatedValue as Int
        val layoutParams = footerLayout.layoutParams
        layoutParams.height = currentHeight
        // Reassigning the params object, rather than only mutating it, makes the view request a
        // new layout.
        footerLayout.layoutParams = layoutParams

        // Exact equality: animating 0 to 120 with a target of 120 reveals on the last frame, but a
        // target outside the animated range never triggers the reveal.
        if (currentHeight == targetHeight) {
            footerLayout.makeVisible()
            (activity.binding as MainBindingBase).reportFooterDividerLine.makeVisible()
        }
    }
}
