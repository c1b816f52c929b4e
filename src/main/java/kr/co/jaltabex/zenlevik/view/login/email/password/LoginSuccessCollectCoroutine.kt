/*
 * Finishes the activity with a login-success outcome for each LoginSuccess event collected from
 * the view model's eventFlow.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

import kotlinx.coroutines.flow.FlowCollector

class LoginSuccessCollectCoroutine(
    private val activity: LoginWithEmailPasswordActivity
) {
    class LoginSuccessEmitter(private val activity: LoginWithEmailPasswordActivity) :
        FlowCollector<LoginWithEmailPasswordViewModel.Event.LoginSuccess> {
        override suspend fun emit(value: LoginWithEmailPasswordViewModel.Event.LoginSuccess) {
            activity.finishWithLoginSuccess()
        }
    }

    suspend operator fun invoke() {
        // collect suspends until the flow ends, so the calling coroutine stays occupied for as
        // long as it is collecting.
        activity.viewModel.eventFlow.flow.collect(LoginSuccessEmitter(activity))
    }
}
