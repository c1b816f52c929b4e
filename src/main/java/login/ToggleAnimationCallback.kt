/*
 * Starts a 100 ms animation when the bottom button is shown or hidden. The shown case counts up
 * from 0 to state.element through UiAnimationListener. The hidden case counts down to 0 through
 * ButtonMarginAnimator in mode 0, which matches the LoginWithEmailActivity it is given.
 */
package login

import android.animation.ValueAnimator
import app.di.activity.UiAnimationListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import toggle.ToggleCallback

class ToggleAnimationCallback(
    val state: Ref.IntRef,
    val activity: LoginWithEmailActivity,
    val sideMargin: Int,
    val bottomMargin: Int,
    val originY: Ref.FloatRef,
) : ToggleCallback {

    override fun animateBottomButton(isVisible: Boolean) {
        if (isVisible) {
            ValueAnimator.ofInt(0, state.element).apply {
                duration = 100
                addUpdateListener(UiAnimationListener(activity, 1))
            }.start()
            // The early return keeps the input state unchanged when the button is shown.
            return
        }
        ValueAnimator.ofInt(state.element, 0).apply {
            duration = 100
            addUpdateListener(ButtonMarginAnimator(activity, sideMargin, bottomMargin, originY, 0))
        }.start()
        // This runs as soon as the hide animation has started, not after it finishes.
        activity.binding.input.resetState()
    }
}
