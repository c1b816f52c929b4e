/*
 * Touch listener whose kind selects both the behaviour and the cast of target. Kind 0 is for the
 * report sheet and kind 1 for the user-info screen, while any other value is for the feedback
 * setting screen. A target of the wrong type throws ClassCastException.
 */
package app.community2

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

class TouchHandler(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        // Consumes every touch event and runs the report sheet's cancel callback, which may be
        // unset, once per gesture on the first touch-down.
        0 -> {
            if (event.action == MotionEvent.ACTION_DOWN) {
                (target as SydeTroReportSheet).onCancelCallback?.invoke()
            }
            true
        }

        // Never consumes the event, so the touched view still handles it normally.
        1 -> dismissKeyboardOnOutClick(target as UserInfoSettingActivity, event)

        else -> {
            // On touch-down, launches the billing screen through the activity's result launcher
            // and consumes the event; other actions pass through unconsumed.
            if (event.action == MotionEvent.ACTION_DOWN) {
                (target as ObroTorSettingActivity).resultLauncher.launch(
                    Intent(target, BillingClientActivity::class.java)
                )
                true
            } else false
        }
    }

    /**
     * Hides the keyboard with the window token of the focused view, which is inputField whenever
     * the condition holds; flag 0 asks for no extra hide options.
     */
    private fun dismissKeyboardOnOutClick(activity: UserInfoSettingActivity, event: MotionEvent): Boolean {
        activity.binding.run {
            // hide the keyboard when a touch starts while the input field has focus
            if (activity.currentFocus == inputField && event.action == MotionEvent.ACTION_DOWN) {

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                activity.currentFocus?.let {
                    imm.hideSoftInputFromWindow(
                        it.windowToken,
                        0
                    )
                }
            }
            return false
        }
    }
}
