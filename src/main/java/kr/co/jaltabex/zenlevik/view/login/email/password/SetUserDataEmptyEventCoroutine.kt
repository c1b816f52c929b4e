/*
 * Pushes a single UserDataEmpty event, carrying Unit, into the view model's passwordErrorState on
 * each invocation.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

class SetUserDataEmptyEventCoroutine(
    private val viewModel: LoginWithEmailPasswordViewModel
) {
    suspend operator fun invoke() {
        viewModel.passwordErrorState.emit(
            LoginWithEmailPasswordViewModel.Event.UserDataEmpty(Unit)
        )
    }
}
