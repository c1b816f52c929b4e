/*
 * Animates the phone-login layout when the keyboard shows or hides, using the keyboard height held
 * in a shared IntRef. Showing runs a 100 ms animation from 0 up to that height. Hiding runs the
 * reverse, also passing the start and end heights and the shared title y, then resets the input's
 * look.
 */
package phonelogin

import android.animation.ValueAnimator
import app.ui.component.BackgroundHolder
import app.databinding.AbstractTextInputBinding
import app.databinding.PhoneInputBaseBinding
import app.di.activity.UiAnimationListener
import keyboardvisibility.KeyboardVisibilityListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import login.ButtonMarginAnimator

class KeyboardVisibilityCallback(
    private val keyboardHeight: Ref.IntRef,
    private val activity: LoginWithPhoneActivity,
    private val startHeight: Int,
    private val endHeight: Int,
    private val titleTextY: Ref.FloatRef
) : KeyboardVisibilityListener {

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // If no height has been recorded yet, the ref holds 0 and the animation runs from 0 to
            // 0.
            ValueAnimator.ofInt(0, keyboardHeight.element).apply {
                duration = 100
                addUpdateListener(UiAnimationListener(activity, 3))
                start()
            }
        } else {
            ValueAnimator.ofInt(keyboardHeight.element, 0).apply {
                duration = 100
                addUpdateListener(
                    ButtonMarginAnimator(
                        activity,
                        startHeight,
                        endHeight,
                        titleTextY, 2
                    )
                )
                start()
            }

            // After the keyboard hides, restores the default background and clears focus from the
            // inner input field.
            with((activity.binding as PhoneInputBaseBinding).phoneInput) {
                applyBackground(BackgroundHolder.DEFAULT)
                (binding as AbstractTextInputBinding).inputField.clearFocus()
            }
        }
    }
}
