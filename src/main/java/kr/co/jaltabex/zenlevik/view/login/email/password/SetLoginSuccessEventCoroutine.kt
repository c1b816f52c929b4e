/*
 * Pushes a single LoginSuccess event, carrying Unit, into the view model's eventState each time it
 * is invoked.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

class SetLoginSuccessEventCoroutine(
    private val viewModel: LoginWithEmailPasswordViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventState.emit(
            LoginWithEmailPasswordViewModel.Event.LoginSuccess(Unit)
        )
    }
}
