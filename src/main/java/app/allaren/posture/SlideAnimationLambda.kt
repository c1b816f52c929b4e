/*
 * Click action that runs a 250 ms SlideAnimation on the control layout. HideOnAnimationEnd then
 * makes that layout gone when the animation ends.
 */
package app.allaren.posture

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal class SlideAnimationLambda(
    private val hideView: View,
    private val controlLayout: LinearLayout,
    private val videoLayout: ConstraintLayout
) : Function1<View, Unit> {
    override fun invoke(param: View) {
        val slideAnim = SlideAnimation(hideView, controlLayout, videoLayout)
        slideAnim.setAnimationListener(HideOnAnimationEnd(controlLayout))
        slideAnim.setDuration(250L)
        // The animation is started on controlLayout, but its transformation moves and fades both
        // layouts.
        controlLayout.startAnimation(slideAnim)
    }
}
