/*
 * Estimates keyboard height from the gap between the root layout's height and the bottom of the
 * visible window frame. Gaps of up to 48dp are treated as the keyboard being hidden and stored in
 * the shared IntRef as a baseline. The first larger gap is reported minus that baseline, and the
 * detector then unregisters itself.
 */
package ui.keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.UiHelper
import kotlin.jvm.internal.Ref

/**
 * Create global layout listener for keyboard visibility detection
 */
class KeyboardVisibilityDetector(
    private val rootLayout: ConstraintLayout,
    private val heightDiff: Ref.IntRef,
    private val listener: KeyboardHeightListener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val viewHeight = rootLayout.height
        val rect = Rect()
        rootLayout.getWindowVisibleDisplayFrame(rect)

        // For example, a height of 2000 and a frame bottom of 1200 give a diff of 800, and with a
        // stored baseline of 100 the listener receives 700.
        val diff = viewHeight - rect.bottom
        val threshold = UiHelper.viewIntDpToPx(rootLayout, 48)
        if (diff <= threshold) {
            // Keyboard is hidden
            heightDiff.element = diff
        } else {
            // Keyboard is shown
            val keyboardHeight = diff - heightDiff.element
            // If no hidden pass ran first, the subtracted baseline is whatever value the caller
            // put in the IntRef.
            listener.onKeyboardHeightChanged(keyboardHeight)
            // Remove listener after first detection
            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
