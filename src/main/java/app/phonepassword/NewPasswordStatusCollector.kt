/*
 * Mirrors the view model's newPasswordFlow onto confirmPasswordField. Only SHORT sets an error
 * comment, using the same resource id that the confirm-password collector uses for an empty
 * password. Every other status resets the field, so a VALID value shows no explicit valid state
 * here.
 */
package app.phonepassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import validation.PasswordValidationStatus

class NewPasswordStatusCollector(
    private val activity: PhonePasswordChangeActivity
) {

    suspend fun collect(){
        activity.viewModel.newPasswordFlow.stateFlow
            .collect(NewPasswordStatusEmitter(activity))
    }

    class NewPasswordStatusEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<PasswordValidationStatus>{
        override suspend fun emit(value: PasswordValidationStatus) {
            activity.binding.confirmPasswordField.apply {
                when (value) {
                    PasswordValidationStatus.SHORT -> {
                        setWrongComment(2132018471)
                    }
                    else -> {
                        resetInputState()
                    }
                }
            }
        }
    }
}
