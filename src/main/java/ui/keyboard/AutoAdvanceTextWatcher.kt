package ui.keyboard

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * TextWatcher that moves focus to the next field once the current field
 * holds four characters.
 */
class AutoAdvanceTextWatcher(
    private val currentField: EditText,
    private val nextField: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The check is for exactly four characters, read from the field rather than s. A paste
        // that jumps past four never advances, and edits that come back to four advance again.
        if (currentField.text?.length == 4) {
            currentField.clearFocus()
            nextField.requestFocus()
            nextField.isCursorVisible = true
        }
    }
}
