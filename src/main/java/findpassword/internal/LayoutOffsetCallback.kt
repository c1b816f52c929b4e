/*
 * Stores each new keyboard height in a shared Int holder. It then waits for the next global layout
 * pass and copies the title text's y position into a shared Float holder.
 */
package findpassword.internal

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import ui.keyboard.KeyboardHeightListener
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity

class LayoutOffsetCallback(
  private val offset: Ref.IntRef,
  private val layout: ConstraintLayout,
  private val yPosition: Ref.FloatRef,
  private val activity: LoginWithEmailFindPasswordActivity,
) : KeyboardHeightListener {

  override fun onKeyboardHeightChanged(height: Int) {
    offset.element = height
    layout.viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          yPosition.element = activity.binding.titleText.y
          // The listener removes itself, so the y position is captured once for each height change
          // rather than on every later layout.
          layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      },
    )
  }
}
