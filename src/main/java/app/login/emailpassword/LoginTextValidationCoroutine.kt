/*
 * Collects password values and, for each one, first resets the view: the value text view is
 * disabled, the second input gets the focus background and the error message is cleared. A
 * password that passes PasswordValidation re-enables the value text view; one that fails shows an
 * error text and marks the input in error.
 */
package app.login.emailpassword

import app.databinding.InputNavigationBinding
import app.ui.component.BackgroundHolder
import app.validation.PasswordValidation
import kotlinx.coroutines.flow.Flow
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity

class LoginTextValidationCoroutine(
    private val passwordFlow: Flow<String>,
    private val binding: InputNavigationBinding,
    private val activity: LoginWithEmailPasswordActivity
) {

    suspend operator fun invoke() {
        passwordFlow.collect {
            binding.valueText.isEnabled = false
            binding.inputSecond.setBackgroundState(BackgroundHolder.FOCUS)
            activity.clearErrorMessage()

            // An empty value stops after the reset, leaving the button disabled with no error
            // shown.
            if (!it.isEmpty()) {
                if (PasswordValidation.validator.validate(it).isValid) {
                    binding.valueText.isEnabled = true
                } else {
                    LoginWithEmailPasswordActivity.showErrorText(
                        activity,
                        R.string.function_memo_add_too_long_memo_text
                    )
                    binding.inputSecond.setErrorState()
                }
            }
        }
    }

}
