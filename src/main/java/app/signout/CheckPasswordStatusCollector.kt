/*
 * Shows each PasswordValidationStatus from the view model's signOutState flow on the password
 * input. CORRECT clears the wrong-password comment and shows the valid state. WRONG shows the
 * wrong-password comment, and any other status resets the input. The binding is cast to
 * PasswordChangeBaseBinding on every value, so the activity's viewBinding must be that type or the
 * cast throws ClassCastException.
 */
package app.signout

import kotlinx.coroutines.flow.FlowCollector
import passwordcheck.PasswordValidationStatus
import app.databinding.PasswordChangeBaseBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity

internal class CheckPasswordStatusCollector(private val activity: PasswordSignOutActivity) {
    suspend fun collect() {
        activity.viewModel.signOutState.collect(CheckPasswordStatusEmitter(activity))
    }

    private class CheckPasswordStatusEmitter(
        private val activity: PasswordSignOutActivity
    ) : FlowCollector<PasswordValidationStatus> {
        override suspend fun emit(value: PasswordValidationStatus) {
            when (value) {
                PasswordValidationStatus.CORRECT -> {
                    with(activity.viewBinding as PasswordChangeBaseBinding) {
                        passwordInput.hideWrongComment()
                        passwordInput.showValidState()
                    }
                }

                PasswordValidationStatus.WRONG -> {
                    with(activity.viewBinding as PasswordChangeBaseBinding) {
                        passwordInput.setWrongComment(R.string.change_password_wrong_comment)
                    }
                }

                else -> {
                    // Covers every status other than CORRECT and WRONG, returning the input to its
                    // reset state.
                    with(activity.viewBinding as PasswordChangeBaseBinding) {
                        passwordInput.resetInputState()
                    }
                }
            }
        }
    }
}
