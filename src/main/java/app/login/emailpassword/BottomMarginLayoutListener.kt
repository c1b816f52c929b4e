/*
 * Stores each new keyboard height in a shared bottom-margin holder. It then captures rootLayout's
 * y after the next layout pass, so anything reading these Ref holders sees values from the layout
 * that follows the keyboard change.
 */
package app.login.emailpassword

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import ui.keyboard.KeyboardHeightListener

class BottomMarginLayoutListener(
    @JvmField val bottomMargin: Ref.IntRef,
    @JvmField val rootView: ConstraintLayout,
    @JvmField val yHolder: Ref.FloatRef,
    @JvmField val activity: LoginWithEmailPasswordActivity,
) :
    KeyboardHeightListener {
    override fun onKeyboardHeightChanged(height: Int) {
        bottomMargin.element = height
        // A new one-shot listener is added on every height change. y is read in onGlobalLayout
        // rather than here, so it reflects the position after the relayout.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutYCapture(yHolder, activity, rootView))
    }
    class GlobalLayoutYCapture(
        @JvmField val yHolder: Ref.FloatRef,
        @JvmField val activity: LoginWithEmailPasswordActivity,
        @JvmField val rootView: ConstraintLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            yHolder.element = activity.binding.rootLayout.y
            // Removing itself limits each capture to a single layout pass.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
