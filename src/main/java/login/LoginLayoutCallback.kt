/*
 * Records the keyboard height whenever it changes. Then, on the next global layout pass, it
 * captures titleText's y into originY, the shared reference that ButtonMarginAnimator later reads.
 * Each capture listener removes itself after its first call, so it records exactly one y per
 * height change.
 */
package login

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import ui.keyboard.KeyboardHeightListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity

class LoginLayoutCallback(
    val onOriginReady: Ref.IntRef,
    val layout: ConstraintLayout,
    val originY: Ref.FloatRef,
    val activity: LoginWithEmailActivity
) : KeyboardHeightListener {

    override fun onKeyboardHeightChanged(height: Int) {
        // The height goes into the shared IntRef before the capture listener is registered.
        onOriginReady.element = height
        // Each height change registers a new listener. Several may be pending until a layout pass
        // runs them.
        layout.viewTreeObserver.addOnGlobalLayoutListener(OriginYCapture(originY, activity, layout))
    }

    class OriginYCapture(val originY: Ref.FloatRef,
                         val activity: LoginWithEmailActivity,
                         val layout: ConstraintLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val textView = activity.binding.titleText
            originY.element = textView.y
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
