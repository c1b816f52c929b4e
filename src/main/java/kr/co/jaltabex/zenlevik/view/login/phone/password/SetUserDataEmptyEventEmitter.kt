/*
 * Pushes one UserDataEmptyEvent, carrying Unit, into the view model's toastEventsFlow and suspends
 * until the emit returns.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

class SetUserDataEmptyEventEmitter(private val viewModel: LoginWithPhonePasswordViewModel) {

    suspend fun emit() {
        viewModel.toastEventsFlow.emit(LoginWithPhonePasswordViewModel.ViewEvent.UserDataEmptyEvent(Unit))
    }
}
