package app.backpress.internal

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.media3.ui.DefaultTimeBar

// The library-internal type 1 (media3 DefaultTimeBar's scrubber animation, whose fields are private
// in the published library) that the decompiler merged into app.backpress.AnimationUpdateListener;
// nothing in the app creates it, so it stands here, outside the build.
class AnimationUpdateListenerInternals(val target: KeyEvent.Callback, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(type) {
            1 -> with(target as DefaultTimeBar) {
                // Only the seek bounds are invalidated, so each frame redraws just the bar region
                // rather than the whole view.
                scrubberScale = animator.animatedValue as Float
                invalidate(seekBounds)
            }
        }
    }
}
