/*
 * Keeps a password field's label, underline and length flag in step with its text, counting six or
 * more characters as valid; only onTextChanged does work.
 */
package account

import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditTextFormBaseBinding
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText

internal class PasswordTextWatcher(
    private val passwordField: PasswordEditText,
    private val binding: EditTextFormBaseBinding,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val value = text ?: return
        // Runs only when the replaced and inserted lengths differ, e.g. one typed character gives
        // before 0 and count 1.
        if (before != count) passwordField.resetInputState()

        val enabled = value.length >= 6
        binding.labelText.isSelected = enabled
        passwordField.setUnderLineColor(value.isEmpty())
        passwordField.setLengthValid(enabled)
        if (!enabled) passwordField.resetInputState()
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
