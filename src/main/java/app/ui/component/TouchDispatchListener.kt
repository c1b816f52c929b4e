package app.ui.component

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.dialog.BaseDialogFragment
import app.dispatch3.DispatchRunnable
import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton

/**
 * kind 에 따라 GFButton 터치 처리, 터치 가로채기, 손을 뗀 뒤의 지연 처리를 수행하는 OnTouchListener.
 */
class TouchDispatchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {
    /**
     * The meaning of target depends on kind; a mismatched pair throws ClassCastException here.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            // Returns false so the view still handles the touch after GFButton has seen it.
            0 -> {
                (target as GFButton).handleTouch(event)
                return false
            }

            // Returns true to consume every event on the bottom sheet's own view (the more-button
            // sheet, target), so no touch there falls through to the dialog behind it.
            1 -> {
                return true
            }

            else -> {
                // Any kind other than 0 or 1 falls here and expects a BaseDialogFragment.
                val host = target as BaseDialogFragment
                // Only finger release schedules work; down and move events pass straight through.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Runs 5 ms later on the main thread, after the view has finished processing
                    // the UP.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(host, 20), 5L)
                }
                return false
            }
        }
    }
}
