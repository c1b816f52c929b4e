/*
 * Runs on every animation frame to put a login screen's bottom view back in its resting place. The
 * constructor's mode decides which activity type the shared activity is cast to and which views
 * are reset. Each frame sets equal side margins and the given bottom margin, moves the view to the
 * y read from originY, clears translationY, sets the button_secondary background and requests
 * layout. The animated value is never read, so every frame applies the same result. originY is
 * read from a shared reference on each frame, so any value written into it before a frame is used
 * at once.
 */
package login

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity

/**
 * The activity must be the type that mode selects, or the cast inside onAnimationUpdate throws
 * ClassCastException at the first frame.
 */
class ButtonMarginAnimator(val activity: BaseActivity<*>,
                           val sideMargin: Int,
                           val bottomMargin: Int,
                           val originY: Ref.FloatRef,
                           val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // Modes 0, 1 and 2 each cast to their own activity and reset its titleText. Any other
        // value, negative ones included, falls through to the phone password branch.
        when (mode) {
            0 -> {
                val activity = activity as LoginWithEmailActivity
                val button = activity.binding.titleText
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                // The top margin is always set to zero here, whatever it was before.
                params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
                // y is set first and translationY is then zeroed, so the view rests at originY
                // only if translationY was already zero. Otherwise it ends up offset by the old
                // translation.
                button.y = originY.element
                button.translationY = 0f
                button.setBackgroundResource(R.drawable.button_secondary)
                // The margin change goes into the existing LayoutParams object and takes effect
                // only after this layout request.
                button.requestLayout()
            }

            1 -> {
                val activity = activity as LoginWithEmailFindPasswordActivity
                val button = activity.binding.titleText
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
                button.y = originY.element
                button.translationY = 0f
                button.setBackgroundResource(R.drawable.button_secondary)
                button.requestLayout()
            }

            2 -> {
                val activity = activity as LoginWithPhoneActivity
                val button = activity.binding.titleText
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
                button.y = originY.element
                button.translationY = 0f
                button.setBackgroundResource(R.drawable.button_secondary)
                button.requestLayout()
            }
            else -> {
                val activity = activity as LoginWithPhonePasswordActivity
                val binding = activity.binding
                // In this branch the margins and position apply to bottomLayout, but the
                // background goes on the two child views valueOne and valueTwo instead.
                val button = binding.bottomLayout
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
                button.y = originY.element
                button.translationY = 0f
                button.requestLayout()
                binding.valueOne.setBackgroundResource(R.drawable.button_secondary)
                binding.valueTwo.setBackgroundResource(R.drawable.button_secondary)
            }
        }
    }
}
