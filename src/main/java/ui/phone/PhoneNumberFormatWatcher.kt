/*
 * Reformats a phone number field into dash-separated digit groups as the user types or deletes one
 * character at a time. On each single-character edit, onTextChanged strips dashes, recuts the
 * digits into an area code, an exchange and a subscriber group, and writes the joined result back
 * into the same EditText. It then moves the caret so it stays after the typed digit or at the
 * deleted spot, even when a dash is added or removed. The class is open, and beforeTextChanged and
 * afterTextChanged are final and empty, so subclasses extend behavior only by overriding
 * onTextChanged and calling super.
 */
package ui.phone

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class PhoneNumberFormatWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Starts as the edit's start offset in the unformatted text and is then shifted to where the
     * caret belongs in the reformatted text.
     */
    private var cursorPosition = 0
    /**
     * These groups are cleared at the start of every handled edit, so no digit state carries over
     * between calls.
     */
    private var areaCode = ""
    private var exchange = ""
    private var subscriber = ""

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cursorPosition = start
        // Only one inserted or one deleted character is reformatted; a paste or a multi-character
        // replacement matches neither branch below and stays as entered.
        val inputText = s.toString()

        // One character inserted
        if (before == 0 && count == 1) {
            if (inputText.isEmpty()) {
                editText.removeTextChangedListener(this)
                editText.setText("")
                editText.addTextChangedListener(this)
            } else {
                areaCode = ""
                exchange = ""
                subscriber = ""

                // A number starting with "1" has a one digit shorter prefix
                val countryCodeOffset =
                    if (inputText.startsWith("1", false)
                    ) 1
                    else 0

                // Only dashes are stripped, so any other non-digit character stays in the groups.
                val cleanNumber = inputText.replace("-", "")

                // Without a leading 1, the groups end at 3 and 7, so "01012345678" becomes
                // 010-1234-5678; with a leading 1 they end at 2 and 6, so "1012345678" becomes
                // 10-1234-5678.
                val areaCodeEnd = 3 - countryCodeOffset
                if (cleanNumber.length >= areaCodeEnd) {
                    areaCode = cleanNumber.substring(0, areaCodeEnd)
                } else if (cleanNumber.length < areaCodeEnd) {
                    areaCode = cleanNumber.substring(0, cleanNumber.length)
                }

                val exchangeEnd = 7 - countryCodeOffset
                if (cleanNumber.length >= exchangeEnd) {
                    exchange = cleanNumber.substring(areaCodeEnd, exchangeEnd)
                    subscriber = cleanNumber.substring(exchangeEnd, cleanNumber.length)
                } else if (cleanNumber.length >= 4 - countryCodeOffset
                    && cleanNumber.length < exchangeEnd
                ) {
                    // A partial exchange takes all remaining digits and leaves subscriber empty;
                    // with exactly areaCodeEnd digits, no exchange is set and no dash is written.
                    exchange = cleanNumber.substring(areaCodeEnd, cleanNumber.length)
                }

                val formattedNumber = StringBuffer()
                if (areaCode.isNotEmpty()) {
                    formattedNumber.append(areaCode)
                }
                if (exchange.isNotEmpty()) {
                    formattedNumber.append("-")
                    formattedNumber.append(exchange)
                }
                if (subscriber.isNotEmpty()) {
                    formattedNumber.append("-")
                    formattedNumber.append(subscriber)
                }

                // Detaching first keeps setText from re-entering onTextChanged, including a
                // subclass override; the listener is reattached only after the caret is placed.
                editText.removeTextChangedListener(this)
                editText.setText(formattedNumber.toString())

                // Typing at a spot where a dash now appears skips both the dash and the new digit:
                // typing a fourth digit at 3 in "010" gives "010-1" with the caret at 5.
                cursorPosition += if (cursorPosition == areaCodeEnd || cursorPosition == 8 - countryCodeOffset) {
                    2
                } else {
                    1
                }

                // Clamping keeps setSelection from getting an index past the end of the new text.
                val maxCursorPosition = editText.text.toString().length
                if (cursorPosition <= maxCursorPosition) {
                    editText.setSelection(cursorPosition)
                } else {
                    editText.setSelection(maxCursorPosition)
                }

                editText.addTextChangedListener(this)
            }
        }

        // One character deleted
        if (before == 1 && count == 0) {
            if (inputText.isEmpty()) {
                editText.removeTextChangedListener(this)
                editText.setText("")
                editText.addTextChangedListener(this)
            } else {
                areaCode = ""
                exchange = ""
                subscriber = ""

                val countryCodeOffset =
                    if (inputText.startsWith("1", false)
                    ) 1
                    else 0

                // Declared var because deleting a dash cuts a digit from it below.
                var cleanNumber = inputText.replace("-", "")

                val areaCodeEnd = 3 - countryCodeOffset
                // A deleted dash removes no digit, so the digit before it is cut instead:
                // backspacing the dash in "010-1234" leaves "0101234", clean index 2 is removed,
                // giving "011234" and then "011-234".
                if (cursorPosition == areaCodeEnd) {
                    if (cleanNumber.length - 1 > cursorPosition - 1) {
                        cleanNumber = cleanNumber.substring(
                            0,
                            cursorPosition - 1
                        ) + cleanNumber.substring(cursorPosition, cleanNumber.length)
                    } else {
                        cleanNumber =
                            cleanNumber.substring(0, cursorPosition - 1)
                    }
                } else if (cursorPosition == 8 - countryCodeOffset) {
                    // At the second dash, the preceding digit's clean index is two less than its
                    // text index because one dash comes before it: "010-12345678" at 8 cuts clean
                    // index 6, giving "010-1235-678".
                    if (cleanNumber.length - 1 > cursorPosition - 2) {
                        cleanNumber = cleanNumber.substring(
                            0,
                            cursorPosition - 2
                        ) + cleanNumber.substring(cursorPosition - 1, cleanNumber.length)
                    } else {
                        cleanNumber =
                            cleanNumber.substring(0, cursorPosition - 2)
                    }
                }

                if (cleanNumber.length >= areaCodeEnd) {
                    areaCode = cleanNumber.substring(0, areaCodeEnd)
                } else if (cleanNumber.length < areaCodeEnd) {
                    areaCode = cleanNumber.substring(0, cleanNumber.length)
                }

                val exchangeEnd = 7 - countryCodeOffset
                if (cleanNumber.length >= exchangeEnd) {
                    exchange = cleanNumber.substring(areaCodeEnd, exchangeEnd)
                    subscriber = cleanNumber.substring(exchangeEnd, cleanNumber.length)
                } else if (cleanNumber.length >= 4 - countryCodeOffset
                    && cleanNumber.length < exchangeEnd
                ) {
                    exchange = cleanNumber.substring(areaCodeEnd, cleanNumber.length)
                }

                val formattedNumber = StringBuffer()
                if (areaCode.isNotEmpty()) {
                    formattedNumber.append(areaCode)
                }
                if (exchange.isNotEmpty()) {
                    formattedNumber.append("-")
                    formattedNumber.append(exchange)
                }
                if (subscriber.isNotEmpty()) {
                    formattedNumber.append("-")
                    formattedNumber.append(subscriber)
                }

                editText.removeTextChangedListener(this)
                editText.setText(formattedNumber.toString())

                // After a dash deletion the caret steps back to where the cut digit was, caret 2
                // in "011-234"; otherwise it stays at the deletion start.
                if (cursorPosition == areaCodeEnd || cursorPosition == 8 - countryCodeOffset) {
                    cursorPosition--
                }

                val maxCursorPosition = editText.text.toString().length
                if (cursorPosition <= maxCursorPosition) {
                    editText.setSelection(cursorPosition)
                } else {
                    editText.setSelection(maxCursorPosition)
                }

                editText.addTextChangedListener(this)
            }
        }
    }

    final override fun afterTextChanged(s: Editable) {
    }
}
