/*
 * Pushes a single ToBackPage event, carrying Unit, into the view model's loadingState each time it
 * is invoked.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

class SetBackPageEventCoroutine(
    private val viewModel: LoginWithEmailPasswordViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadingState.emit(
            LoginWithEmailPasswordViewModel.Event.ToBackPage(Unit)
        )
    }
}
