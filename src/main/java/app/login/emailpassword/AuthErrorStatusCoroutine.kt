/*
 * Pushes a Firebase authentication result status into the view model's email error stream through
 * a suspending emit.
 */
package app.login.emailpassword

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel

suspend fun LoginWithEmailPasswordViewModel.setFirebaseAuthErrorCaseStatus(status: FirebaseAuthResultStatus) {
    emailErrorState.emit(status)
}
