/*
 * Runs a 100 ms integer animation of the bottom button area when a boolean result arrives: true
 * animates from 0 up to maxHeight, and false animates back down and restores the layout. maxHeight
 * and originY are Ref holders, so their current values are read when onResult runs, not when the
 * listener is built.
 */
package app.login.emailpassword

import android.animation.ValueAnimator
import app.action.AnimatorUpdateDispatcher
import callback.BooleanCallback
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity

class BottomButtonAnimationListener(
    @JvmField val maxHeight: Ref.IntRef,
    @JvmField val activity: LoginWithEmailPasswordActivity,
    @JvmField val horizontal: Int,
    @JvmField val bottom: Int,
    @JvmField val originY: Ref.FloatRef
) : BooleanCallback {
    override fun onResult(value: Boolean) {

        if (value) {
            ValueAnimator.ofInt(0, maxHeight.element).apply {
                duration = 100
                addUpdateListener(
                    AnimatorUpdateDispatcher(
                        activity,
                        3
                    )
                )
            }.start()
            return
        }

        // On false, inputSecond is reset as soon as the animation starts, not when it ends.
        ValueAnimator.ofInt(maxHeight.element, 0).apply {
            duration = 100
            addUpdateListener(
                BottomButtonAnimatorUpdate(
                    activity,
                    horizontal,
                    bottom,
                    originY,
                    0
                )
            )
        }.start()
        activity.binding.inputSecond.resetState()
    }
}
