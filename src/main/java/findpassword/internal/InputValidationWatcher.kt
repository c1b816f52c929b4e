/*
 * Enables the binding's title text only while the typed text passes EmailValidator, and checks
 * again on every edit.
 */
package findpassword.internal

import android.text.Editable
import android.text.TextWatcher
import app.databinding.InputFieldBinding
import validation.EmailValidator

class InputValidationWatcher(
  private val binding: InputFieldBinding,
) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    binding.apply {
      titleText.apply {
        // A null text becomes the string "null" through toString and is then validated like any
        // other input.
        isEnabled = EmailValidator.validate(s.toString()) == EmailValidator.VALID
      }
    }
  }

  override fun afterTextChanged(s: Editable?) {}
}
