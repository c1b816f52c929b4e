/*
 * Uses the view model's matchFlow to set both newPasswordField's error comment and the activity's
 * submit button. Only VALID enables submission, after hiding the comment. WRONG sets an error
 * comment and disables it. Every other status only disables submission and leaves the comment as
 * it was.
 */
package app.phonepassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import validation.PasswordValidationStatus

class ValidPasswordCollector(
    private val activity: PhonePasswordChangeActivity
) {

    suspend fun collect(){
        activity.viewModel.matchFlow.stateFlow
            .collect(ValidPasswordEmitter(activity))
    }

    class ValidPasswordEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<PasswordValidationStatus>{
        override suspend fun emit(value: PasswordValidationStatus) {
            activity.binding.newPasswordField.apply {
                when (value) {
                    PasswordValidationStatus.VALID -> {
                        hideWrongComment()
                        // This is the only place in this collector that turns submission on.
                        activity.setSubmitEnabled(true)
                    }
                    PasswordValidationStatus.WRONG -> {
                        setWrongComment(2132018476)
                        activity.setSubmitEnabled(false)
                    }
                    else -> {
                        // An unmatched status keeps the submit button off but leaves any comment
                        // set earlier in place.
                        activity.setSubmitEnabled(false)
                    }
                }
            }
        }
    }
}
