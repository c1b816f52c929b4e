/*
 * On each keyboard height change, stores the height in a shared IntRef. It then queues a one-shot
 * layout listener that records subtitleText's y into a shared FloatRef after the next layout pass.
 */
package auth.phone.verify

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import ui.keyboard.KeyboardHeightListener

class KeyboardVisibilityListener(

    private val heightRef: Ref.IntRef,
    private val layout: ConstraintLayout,
    private val positionRef: Ref.FloatRef,
    private val activity: CheckPhoneNumberActivity

): KeyboardHeightListener {

    override fun onKeyboardHeightChanged(height: Int) {

        heightRef.element = height

        layout.viewTreeObserver.addOnGlobalLayoutListener(
            ButtonPositionCaptureListener(positionRef, activity, layout)
        )
    }
}
