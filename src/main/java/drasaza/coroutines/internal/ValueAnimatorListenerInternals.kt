package drasaza.coroutines.internal

import android.animation.ValueAnimator

// The library-internal branch (a scale animation of a view held by a class under a scrambled
// library name) that the decompiler merged into drasaza.coroutines.ValueAnimatorListener; nothing in
// the app creates the listener with it, so it stands here, outside the build.
class ValueAnimatorListenerInternals(
    val target: Any,
    val branch: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        when (branch) {
            2 -> (target as Q4.b_2).run {
                val scale = value.animatedValue as Float
                d.run {
                    scaleX = scale
                    scaleY = scale
                }
            }

        }
    }
}
