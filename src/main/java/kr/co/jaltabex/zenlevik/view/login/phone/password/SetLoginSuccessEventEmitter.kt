/*
 * Pushes one LoginSuccessEvent, carrying Unit, into the view model's signUpEventsFlow and suspends
 * until the emit returns.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

class SetLoginSuccessEventEmitter(private val viewModel: LoginWithPhonePasswordViewModel) {

    suspend fun emit() {
        viewModel.signUpEventsFlow.emit(LoginWithPhonePasswordViewModel.ViewEvent.LoginSuccessEvent(Unit))
    }
}
