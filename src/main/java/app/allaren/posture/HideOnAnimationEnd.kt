/*
 * Animation listener that makes the given layout gone once an animation finishes; start and repeat
 * events leave the layout alone.
 */
package app.allaren.posture

import android.view.animation.Animation
import android.widget.LinearLayout
import app.view2.makeGone

class HideOnAnimationEnd(private val layout: LinearLayout) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        layout.makeGone()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
