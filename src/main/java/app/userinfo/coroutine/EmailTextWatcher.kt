/*
 * Rechecks the owner's email on every edit and sets its error text and outline from the result,
 * reading the field itself rather than the passed text.
 */
package app.userinfo.coroutine

import android.text.Editable
import android.text.TextWatcher
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import validation.EmailValidator

class EmailTextWatcher(
    private val owner: AccountEmailField
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A length change resets the outline to mid grey; swapping three characters for three
        // (before 3, count 3) skips this.
        if (before != count) {
            owner.overlayView.setBackgroundResource(R.color.color_gray_666666)
            owner.errorText.makeInvisible()
        }

        val result = EmailValidator.validate(owner.emailField.text.toString())
        when (result) {
            // The outline keeps whatever colour it had, so a red outline from an earlier error
            // stays unless the length changed.
            EmailValidator.VALID, EmailValidator.NONE -> {
                owner.errorText.makeInvisible()
                owner.errorText.text = ""
            }

            else -> {
                owner.errorText.makeVisible()
                owner.errorText.setText(R.string.str_email_format_error)
                owner.overlayView.setBackgroundResource(R.color.color_red_ff0000)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
