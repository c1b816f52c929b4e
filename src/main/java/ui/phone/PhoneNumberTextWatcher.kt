/*
 * Reports whether the digit count falls inside AppConstants.PHONE_NUMBER_LENGTH_RANGE, both ends
 * inclusive, and then lets PhoneNumberFormatWatcher reformat the text. Empty text is always
 * reported as invalid.
 */
package ui.phone

import android.widget.EditText
import app.constants.AppConstants
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber

class PhoneNumberTextWatcher(
    private val owner: GFInputOptionPhoneNumber,
    text: EditText
) : PhoneNumberFormatWatcher(text) {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val isValid = if (s.toString().isNotEmpty()) {
            val cleanPhone = TextFormats.digitsOnly(s.toString())
            val validLength = AppConstants.PHONE_NUMBER_LENGTH_RANGE
            validLength.first <= cleanPhone.length && cleanPhone.length <= validLength.last
        } else {
            false
        }

        // This runs on the text before reformatting and is not repeated for the formatted result,
        // because the superclass detaches this watcher while it sets the text.
        owner.validNumberCallback(isValid)
        super.onTextChanged(s, start, before, count)
    }
}
