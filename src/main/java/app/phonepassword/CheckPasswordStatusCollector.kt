/*
 * Mirrors the view model's passwordFlow onto the current password field. Each
 * PasswordValidationStatus sets that field's look: VALID hides the error comment and shows the
 * valid state, WRONG sets an error comment, and any other status resets the field.
 */
package app.phonepassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import validation.PasswordValidationStatus

class CheckPasswordStatusCollector(
    private val activity: PhonePasswordChangeActivity
) {

    suspend fun collect(){
        activity.viewModel.passwordFlow.stateFlow
            .collect(CheckPasswordStatusEmitter(activity))
    }

    class CheckPasswordStatusEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<PasswordValidationStatus>{
        override suspend fun emit(value: PasswordValidationStatus) {
            activity.binding.currentPasswordField.apply {
                when (value) {
                    PasswordValidationStatus.VALID -> {
                        // The comment is hidden before the valid state is shown, so no stale error
                        // stays next to a valid mark.
                        hideWrongComment()
                        showValidState()
                    }
                    PasswordValidationStatus.WRONG -> {
                        setWrongComment(2132018475)
                    }
                    else -> {
                        resetInputState()
                    }
                }
            }
        }
    }
}
