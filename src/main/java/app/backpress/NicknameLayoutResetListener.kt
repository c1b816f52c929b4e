/*
 * Restores the nickname title's resting layout on each frame of the keyboard-closing animation:
 * side and bottom margins, the stored y, zero translation and its background. The animated value
 * is never read, so every frame writes the same state.
 */
package app.backpress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InputFormBaseBinding
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

class NicknameLayoutResetListener(
    val activity: SignUpNicknameActivity,
    val sideMargin: Int,
    val bottomMargin: Int,
    val bottomButtonOriginY: Ref.FloatRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) = with(activity) {
        val titleView = (binding as InputFormBaseBinding).titleText

        val lp = titleView.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(sideMargin, 0, sideMargin, bottomMargin)
        titleView.y = bottomButtonOriginY.element
        titleView.translationY = 0f
        titleView.setBackgroundResource(2131232254)
        titleView.requestLayout()
    }
}
