/*
 * Moves the nickname screen's title along with the soft keyboard. Opening animates from 0 up to
 * the stored height over 100 ms, and closing animates back down and restores the original layout.
 */
package app.backpress

import android.animation.ValueAnimator
import app.databinding.InputFormBaseBinding
import keyboard.KeyboardVisibilityListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity

class KeyboardVisibilityHandler(
    val heightRef: Ref.IntRef,
    val activity: SignUpNicknameActivity,
    val sideMargin: Int,
    val bottomMargin: Int,
    val bottomButtonOriginY: Ref.FloatRef
) : KeyboardVisibilityListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            // heightRef is read when the event arrives, so whoever holds it can update it
            // beforehand.
            ValueAnimator.ofInt(0, heightRef.element).also {
                it.duration = 100
                it.addUpdateListener(AnimationUpdateListener(activity, 0))
            }.apply { start() }
        } else {
            // The input field is told the keyboard is hidden right away, not when this animation
            // ends.
            ValueAnimator.ofInt(heightRef.element, 0).also {
                it.duration = 100
                it.addUpdateListener(NicknameLayoutResetListener(activity, sideMargin, bottomMargin, bottomButtonOriginY))
            }.apply { start() }
            (activity.binding as InputFormBaseBinding).input.onKeyboardHidden()
        }
    }
}
