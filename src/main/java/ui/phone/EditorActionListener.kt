/*
 * Adapts a no-argument callback to TextView's editor-action hook, running it only when the
 * keyboard reports the Done action.
 */
package ui.phone

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(
    private val onEnter: () -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onEnter()
            handled = true
        }
        // Returning false for any other action leaves it to the default input-method handling.
        return handled
    }
}
