/*
 * Checks a phone number field on every edit, updates the owner's background, hint color and hint
 * text to match, reports validity through owner.validNumberCallback, and then hands the edit to
 * PhoneNumberFormatWatcher for dash formatting. The status is computed from the raw text before
 * any reformatting.
 */
package ui.phone

import android.widget.EditText
import app.model.PhoneNumberStatus
import app.text.TextFormats
import app.ui.component.BackgroundHolder
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber
import java.util.regex.Pattern

class PhoneNumberStatusWatcher(
    private val owner: GFInputOptionPhoneNumber,
    text: EditText
) : PhoneNumberFormatWatcher(text) {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val number = s.toString()
        // Counts digits only, so dashes do not count toward the length checks below.
        val cleanNumber = if (s.toString().isEmpty()) {
            0
        } else {
            TextFormats.digitsOnly(number).length
        }

        val status = when {
            number.isEmpty() -> PhoneNumberStatus.NONE

            // 문자 여부 체크
            !Pattern.compile("^[0-9\\-]+$").matcher(number).matches() -> {
                PhoneNumberStatus.INVALID_FORMAT
            }

            number.isEmpty() -> PhoneNumberStatus.INVALID_FORMAT

            else -> {
                val cleanPhone = TextFormats.digitsOnly(number)

                when {
                    // Digits must begin with 01 or 1; any other prefix, including a string of only
                    // dashes, is reported as INVALID_FORMAT.
                    cleanPhone.startsWith("01") || cleanPhone.startsWith("1") -> {
                        when {
                            // Fewer than 9 digits is incomplete and 9 or more is VALID with no
                            // upper bound: "010-1234" has 7 digits, so INVALID_INCOMPLETE.
                            cleanNumber in 1..<9 -> {
                                PhoneNumberStatus.INVALID_INCOMPLETE
                            }

                            cleanNumber >= 9 -> {
                                PhoneNumberStatus.VALID
                            }

                            else -> PhoneNumberStatus.VALID
                        }
                    }

                    else -> PhoneNumberStatus.INVALID_FORMAT
                }
            }
        }

        // NONE and VALID both restore the focus background and hide the hint, and differ only in
        // the flag sent to the callback; both error states show the error color and a matching
        // message.
        when (status) {
            PhoneNumberStatus.NONE -> {
                owner.applyBackground(BackgroundHolder.FOCUS)
                owner.binding.gfInputOptionPhoneNumberHint.setTextColor(owner.context.getColor(R.color.foc_text_33))
                owner.binding.gfInputOptionPhoneNumberHint.makeGone()
                owner.validNumberCallback(false)
            }

            PhoneNumberStatus.VALID -> {
                owner.applyBackground(BackgroundHolder.FOCUS)
                owner.binding.gfInputOptionPhoneNumberHint.setTextColor(owner.context.getColor(R.color.foc_text_33))
                owner.binding.gfInputOptionPhoneNumberHint.makeGone()
                owner.validNumberCallback(true)
            }

            PhoneNumberStatus.INVALID_FORMAT -> {
                owner.applyBackground(BackgroundHolder.ERROR)
                owner.binding.gfInputOptionPhoneNumberHint.setTextColor(owner.context.getColor(R.color.gff_error2))
                GFInputOptionPhoneNumber.setHintText(owner, owner.context.getString(R.string.label_error_phone_invalid_format))
                owner.validNumberCallback(false)
            }

            PhoneNumberStatus.INVALID_INCOMPLETE -> {
                owner.applyBackground(BackgroundHolder.ERROR)
                owner.binding.gfInputOptionPhoneNumberHint.setTextColor(owner.context.getColor(R.color.gff_error2))
                GFInputOptionPhoneNumber.setHintText(owner, owner.context.getString(R.string.label_error_phone_insufficient))
                owner.validNumberCallback(false)
            }
        }

        // The superclass reformats the text while this same object is detached, so the reformatted
        // text is not checked a second time.
        super.onTextChanged(s, start, before, count)
    }
}
