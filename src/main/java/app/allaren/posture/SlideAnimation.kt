/*
 * Animation that slides the video layout in from the right while moving the control layout off to
 * the left and cross-fading the two.
 */
package app.allaren.posture

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.view2.makeGone
import app.view2.makeVisible

class SlideAnimation(
    private val hideView: View,
    private val controlLayout: LinearLayout,
    private val videoLayout: ConstraintLayout
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // The first applied frame that finds the video layout not visible shows it and makes
        // hideView gone.
        if (videoLayout.visibility != View.VISIBLE) {
            videoLayout.makeVisible()
            hideView.makeGone()
        }

        // xValue falls from the full width to 0. For example, width 400 at time 0.25 gives 300 for
        // the video layout, which places the control layout at -100.
        val xValue = videoLayout.width - (videoLayout.width * interpolatedTime).toInt()
        videoLayout.translationX = xValue.toFloat() - 0.0f
        controlLayout.translationX = (xValue - videoLayout.width).toFloat()
        controlLayout.alpha = 1.0f - interpolatedTime
        videoLayout.alpha = interpolatedTime
    }
}
