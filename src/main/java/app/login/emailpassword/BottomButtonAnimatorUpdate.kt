/*
 * Per-frame listener that puts a form view back at fixed margins and a stored y, with its
 * translation cleared. updaterMode picks the screen: 0 casts the activity to
 * LoginWithEmailPasswordActivity and moves rootLayout, and any other value casts it to
 * CheckPhoneNumberActivity and moves subtitleText. Passing the wrong activity for the mode throws
 * ClassCastException on the first frame.
 */
package app.login.emailpassword

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

class BottomButtonAnimatorUpdate(
    @JvmField val activity: BaseActivity<*>,
    @JvmField val horizontal: Int,
    @JvmField val bottom: Int,
    @JvmField val yHolder: Ref.FloatRef,
    @JvmField val updaterMode: Int

): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value is not read, so every frame applies the same margins (horizontal on
        // both sides, bottom below) and the y held in yHolder.
        when(updaterMode) {
            0 -> {
                (activity as LoginWithEmailPasswordActivity).binding.apply {
                    (rootLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        horizontal, 0, horizontal, bottom
                    )
                    rootLayout.run {
                        y = yHolder.element
                        translationY = 0f
                        // requestLayout is needed for the changed margins in the layout params to
                        // take effect.
                        requestLayout()
                    }
                    // The login (valueText) and sign-up buttons.
                    valueText.setBackgroundResource(R.drawable.rectangle_login_input_filled)
                    signUpButton.setBackgroundResource(R.drawable.rectangle_login_input_filled)
                }
            }
            else -> {
                (activity as CheckPhoneNumberActivity).binding.apply {
                    (subtitleText.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        horizontal, 0, horizontal, bottom
                    )
                    subtitleText.y = yHolder.element
                    subtitleText.translationY = 0f
                    subtitleText.setBackgroundResource(R.drawable.rectangle_login_input_filled)
                    subtitleText.requestLayout()
                }
            }
        }
    }
}
