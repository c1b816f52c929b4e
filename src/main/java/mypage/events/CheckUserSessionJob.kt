/*
 * Pushes a UserSessionExist event onto the view model's session event stream.
 */
package mypage.events

class CheckUserSessionJob(
    private val viewModel: MyPageViewModel
) {
    suspend fun run() {
        viewModel.userSessionEvents.emit(
            MyPageViewModel.MyPageEvent.UserSessionExist(
                exist = Unit
            )
        )
    }
}
