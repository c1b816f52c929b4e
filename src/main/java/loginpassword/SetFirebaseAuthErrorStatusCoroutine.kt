/*
 * Emits the status given at construction into the view model's login event flow, suspending until
 * emit returns.
 */
package loginpassword

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel

class SetFirebaseAuthErrorStatusCoroutine(private val viewModel: LoginWithPhonePasswordViewModel, private val status: FirebaseAuthResultStatus) {
    suspend operator fun invoke() {
        viewModel.loginEventsFlow.emit(status)
    }
}
