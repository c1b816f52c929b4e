/*
 * Keeps the sign-up button in step with two password streams, checking the latest pair each time
 * either one emits, once both have emitted at least once. The checks run in order, and the first
 * failure ends the pass: password validity, then an empty confirmation, then confirmation
 * validity, then equality. Each failure shows an error text through the activity and puts the
 * failing input in its error state.
 */
package app.login.emailpassword

import app.databinding.InputNavigationBinding
import app.ui.component.BackgroundHolder
import app.validation.PasswordValidation
import app.view2.makeVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity

class SignUpValidationCoroutine(
    private val passwordFlow: Flow<String>,
    private val passwordConfirmFlow: Flow<String>,
    private val binding: InputNavigationBinding,
    private val activity: LoginWithEmailPasswordActivity
) {

    suspend operator fun invoke() {
        // Re-validates whenever either the password or its confirmation changes
        passwordFlow.combine(passwordConfirmFlow) { first, second ->
            Pair(first, second)
        }.collect {
            val password = it.first
            val passwordConfirm = it.second
            // Every pass starts with the button off, so only the final branch, where all checks
            // pass, can turn it back on.
            binding.signUpButton.isEnabled = false

            // The password is judged before its confirmation, so a mismatch is never reported
            // while the password itself is invalid.
            if (!PasswordValidation.validator.validate(password).isValid) {
                LoginWithEmailPasswordActivity.showErrorText(
                    activity,
                    R.string.function_memo_add_too_long_memo_text
                )
                binding.inputSecond.setErrorState()
            } else {
                binding.inputSecond.setBackgroundState(BackgroundHolder.DEFAULT)

                // An empty confirmation counts as not yet typed: errors are cleared, but the
                // button stays disabled.
                if (passwordConfirm.isEmpty()) {
                    activity.clearErrorMessage()
                } else if (!PasswordValidation.validator.validate(passwordConfirm).isValid) {
                    binding.inputFirst.setErrorState()
                    LoginWithEmailPasswordActivity.showErrorText(
                        activity,
                        R.string.function_memo_add_too_long_memo_text
                    )
                } else if (password != passwordConfirm) {
                    // For example, two valid passwords that differ in one character land here and
                    // keep the button disabled.
                    LoginWithEmailPasswordActivity.showErrorText(
                        activity,
                        R.string.login_email_password_password_same_error_text
                    )
                    binding.inputFirst.setErrorState()
                } else {
                    binding.inputFirst.setBackgroundState(BackgroundHolder.FOCUS)
                    binding.signUpButton.isEnabled = true
                    // An earlier mismatch's error line goes, as an empty confirmation clears it.
                    activity.clearErrorMessage()
                    // This shows the confirmation message that the passwords match, on the confirm
                    // field's hint line.
                    val confirmMessageText = activity.binding.confirmMessageText
                    confirmMessageText.makeVisible()
                    confirmMessageText.binding.gfInputHint.setTextColor(activity.getColor(R.color.gf_bg_black))
                    confirmMessageText.gfInputHint = activity.getString(R.string.login_email_password_confirm_password_message)
                }
            }
        }
    }

}
