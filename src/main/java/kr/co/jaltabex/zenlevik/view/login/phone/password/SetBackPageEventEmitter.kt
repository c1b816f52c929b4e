/*
 * Pushes one BackPageEvent, carrying Unit, into the view model's navigationEventsFlow and suspends
 * until the emit returns.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

class SetBackPageEventEmitter(private val viewModel: LoginWithPhonePasswordViewModel) {

    suspend fun emit() {
        viewModel.navigationEventsFlow.emit(LoginWithPhonePasswordViewModel.ViewEvent.BackPageEvent(Unit))
    }
}
