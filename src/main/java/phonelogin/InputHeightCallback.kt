/*
 * Keeps the latest keyboard height in a shared IntRef. After the next layout pass, it also copies
 * the title text's y position into a shared FloatRef. Other phone-login callbacks read these refs
 * later.
 */
package phonelogin

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PhoneInputBaseBinding
import ui.keyboard.KeyboardHeightListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity

class InputHeightCallback(
    private val keyboardHeight: Ref.IntRef,
    private val layout: ConstraintLayout,
    private val titleTextY: Ref.FloatRef,
    private val activity: LoginWithPhoneActivity
) : KeyboardHeightListener {

    override fun onKeyboardHeightChanged(height: Int) {
        keyboardHeight.element = height

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                titleTextY.element =
                    (activity.binding as PhoneInputBaseBinding).titleText.y

                // Removes itself after one call, so each height change records the title position
                // only once.
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        layout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
