/*
 * Mirrors the view model's confirmPasswordFlow onto newPasswordField. VALID hides the error
 * comment, PASSWORD_EMPTY sets one, and every other status resets the field's input state.
 */
package app.phonepassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import validation.PasswordValidationStatus

class ConfirmPasswordStatusCollector(
    private val activity: PhonePasswordChangeActivity
) {

    suspend fun collect() {
        activity.viewModel.confirmPasswordFlow.stateFlow
            .collect(ConfirmPasswordStatusEmitter(activity))
    }

    class ConfirmPasswordStatusEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<PasswordValidationStatus>{
        override suspend fun emit(value: PasswordValidationStatus) {
            activity.binding.newPasswordField.apply {
                when (value) {
                    PasswordValidationStatus.VALID -> {
                        // Unlike the current password handler, VALID only hides the comment here
                        // and shows no valid state.
                        hideWrongComment()
                    }
                    PasswordValidationStatus.PASSWORD_EMPTY -> {
                        setWrongComment(2132018471)
                    }
                    else -> {
                        // Any status other than the two above, including WRONG, clears the field's
                        // state.
                        resetInputState()
                    }
                }
            }
        }
    }
}
