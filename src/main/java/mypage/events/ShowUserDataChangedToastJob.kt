/*
 * Emits a user-data-changed toast event on the same stream as the login-required dialog event.
 */
package mypage.events

class ShowUserDataChangedToastJob(
    private val viewModel: MyPageMainEventViewModel
) {
    suspend fun run() {
        viewModel.showLoginRequireEvents.emit(
            MyPageMainEventViewModel.MainEvent.ShowUserDataChangedToast(
                showToast = Unit
            )
        )
    }
}
