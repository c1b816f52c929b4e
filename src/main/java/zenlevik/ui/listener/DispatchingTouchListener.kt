/*
 * A shared touch handler whose type picks one of two behaviours: type 0 hides the soft keyboard on
 * the detail screen, and any other type runs a category dialog's cancel callback.
 */
package zenlevik.ui.listener

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import galratec.GalraTecCategoryDialog

/**
 * type selects the branch and fixes what target must be. Every type other than 0 casts target to
 * GalraTecCategoryDialog.
 */
class DispatchingTouchListener(
    private val target: Any,
    private val type: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val activity = target as SydeTroDetailActivity
                // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard hides as soon as a touch
                // starts.
                if (motionEvent.action == 0) {
                    val inputMethodManager: InputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
                // Returning false leaves the touch unconsumed, so the view still scrolls or clicks
                // as usual.
                return false
            }
            else -> {
                val galraTecCategoryDialog = target as GalraTecCategoryDialog
                val listener = galraTecCategoryDialog.onCancelListener
                if (listener != null) {
                    listener.invoke()
                }
                // Returning true consumes the event; the callback runs for each event delivered
                // here, whatever its action.
                return true
            }
        }
    }
}
