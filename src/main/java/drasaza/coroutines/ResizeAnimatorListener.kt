/*
 * Animates contentLayout's size between two sizes, interpolating width and height linearly from
 * the animator's value.
 */
package drasaza.coroutines

class ResizeAnimatorListener @JvmOverloads constructor(
    val binding: app.databinding.AbstractDrasaZaBinding,
    val startSize: android.util.Size,
    val endSize: android.util.Size,
) : android.animation.ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: android.animation.ValueAnimator) {
        val view = binding.contentLayout
        val layoutParams = view.layoutParams
        // The animator must produce Float values, or this cast throws.
        val value = animator.animatedValue as Float
        // For example, value 0.5 going from width 100 to 300 gives 200; toInt() truncates any
        // fraction.
        layoutParams.width = (startSize.width + value * (endSize.width - startSize.width)).toInt()
        layoutParams.height = (startSize.height + value * (endSize.height - startSize.height)).toInt()
        // Reassigning layoutParams makes the view apply the changed size.
        view.layoutParams = layoutParams
    }

}
