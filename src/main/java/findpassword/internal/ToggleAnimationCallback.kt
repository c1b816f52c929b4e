/*
 * Runs a 100 ms integer animation between zero and the height in a shared holder. It plays forward
 * when the view expands and backward when it collapses.
 */
package findpassword.internal

import android.animation.ValueAnimator
import app.di.activity.UiAnimationListener
import login.ButtonMarginAnimator
import expand.ExpandedChangeListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity

class ToggleAnimationCallback(
  private val heightRef: Ref.IntRef,
  private val activity: LoginWithEmailFindPasswordActivity,
  private val topOffset: Int,
  private val bottomOffset: Int,
  private val yRef: Ref.FloatRef,
) : ExpandedChangeListener {

  override fun onExpandedChanged(expanded: Boolean) {
    if (expanded) {
      ValueAnimator.ofInt(0, heightRef.element).apply {
        duration = 100L
        addUpdateListener(UiAnimationListener(activity, 2))
        start()
      }
    } else {
      // Collapsing reverses the range, so a height of 300 animates from 300 down to 0 while
      // ButtonMarginAnimator applies the two margins and the shared y.
      ValueAnimator.ofInt(heightRef.element, 0).apply {
        duration = 100L
        addUpdateListener(
          ButtonMarginAnimator(
            activity = activity,
            sideMargin = topOffset,
            bottomMargin = bottomOffset,
            originY = yRef,
            mode = 1,
          ),
        )
        start()
      }
      // This runs right after start, so the input learns that the keyboard is hidden before the
      // animation ends.
      activity.binding.input.onKeyboardHidden()
    }
  }
}
