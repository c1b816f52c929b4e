/*
 * Cancels the given login job, drops the view model's reference to it and turns its login-enabled
 * state off.
 */
package loginpassword

import kotlinx.coroutines.Job
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel

class CancelSyncCoroutine(
    private val task: Job,
    private val viewModel: LoginWithPhonePasswordViewModel
) {
    fun invokeSuspend() {
        task.cancel(null)
        viewModel.loginJob = null
        viewModel.setLoginEnabled(false)
    }
}
