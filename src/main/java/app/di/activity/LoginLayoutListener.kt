/*
 * Waits for layoutRight to get a non-zero size, then enlarges loginButton beyond it and sets the
 * button's click listener. After that it unregisters itself from layoutExtra's view tree observer.
 * getStatusBarHeight supplies the extra height for the status bar.
 */
package app.di.activity

import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.ActionClickListener2
import app.databinding.MainLayoutBinding
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

/**
 * One-shot global layout listener that sizes the login button from the measured layout
 * and attaches its click handler.
 */
class LoginLayoutListener(private val binding: MainLayoutBinding, private val activity: LoginActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(binding) {
            // Layout passes where the width or height is still zero are ignored, and the listener
            // stays registered.
            if (layoutRight.width != 0 && layoutRight.height != 0) {
                val listener = this@LoginLayoutListener
                val layoutRightWidth = layoutRight.width
                val layoutRightHeight = layoutRight.height

                with(loginButton) {
                    val layoutLp = layoutParams as ConstraintLayout.LayoutParams

                    // Example: a 300x120 px layoutRight, intDpToPx(16) returning 32 and a 48 px
                    // status bar give a button 332 px wide and 200 px high.
                    layoutLp.width = layoutRightWidth + UiHelper.intDpToPx(16, activity)
                    layoutLp.height = layoutRightHeight + UiHelper.intDpToPx(
                        16,
                        activity,
                    ) + getStatusBarHeight()

                    layoutParams = layoutLp

                    setOnClickListener(ActionClickListener2(activity, 12))
                }
                // Removal only takes effect if the listener was added to layoutExtra's observer.
                layoutExtra.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // From API 30 the top status bar inset is read while ignoring visibility, so a hidden bar
        // still counts. Below that, the system status_bar_height dimension is used, and 0 is
        // returned if neither yields a value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val ctl = activity.window.insetsController
            if (ctl != null) {
                val insets = activity.window.decorView.rootWindowInsets
                val statusInset =
                    insets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                result = statusInset.top
            }
        } else {
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = activity.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }
}
