/*
 * Stores each reported keyboard height in a shared Ref holder. It then reads the nickname title's
 * y position after the next layout pass into another shared Ref. Each height change adds a
 * one-shot layout listener that removes itself after that single read, so repeated changes do not
 * pile up listeners.
 */
package app.backpress

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InputFormBaseBinding
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import ui.keyboard.KeyboardHeightListener

internal class NicknameLayoutWatcher(
    private val heightRef: Ref.IntRef,
    private val layout: ConstraintLayout,
    private val yRef: Ref.FloatRef,
    private val activity: SignUpNicknameActivity,
) : KeyboardHeightListener {
    override fun onKeyboardHeightChanged(height: Int) {
        heightRef.element = height
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val binding = activity.binding as InputFormBaseBinding
                yRef.element = binding.titleText.y
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
