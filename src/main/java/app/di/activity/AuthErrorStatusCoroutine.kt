/*
 * Reports a failed login to the view model and then emits the given auth status on its result
 * flow.
 */
package app.di.activity

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel

internal class AuthErrorStatusCoroutine(
    private val viewModel: LoginViewModel,
    private val status: FirebaseAuthResultStatus,
) {
    suspend fun run() {
        viewModel.notifyLoginSuccess(isSuccess = false)
        viewModel.authResultFlow.emit(status)
    }
}
