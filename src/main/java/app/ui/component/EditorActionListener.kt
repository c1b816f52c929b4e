/*
 * Sends the keyboard's done action to a handler chosen at construction. Kind 0 treats target as a
 * no-argument function, and any other kind treats it as an EditorSubmitHandler. Other actions
 * return false so the TextView handles them itself.
 */
package app.ui.component

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.form.EditorSubmitHandler

/**
 * IME 완료 액션에서 kind 0 은 Enter 콜백을, 그 외는 제출 처리기를 호출하는 OnEditorActionListener.
 */
class EditorActionListener(
    private val target: Any,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (kind) {
            0 -> {
                // This cast runs before the action check, so a target of the wrong type throws on
                // any action.
                val onEnter = target as Function0<*>
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onEnter.invoke()
                    handled = true
                }
            }

            else -> {
                val handler = target as EditorSubmitHandler
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handler.submit()
                    handled = true
                }
            }
        }
        return handled
    }
}
