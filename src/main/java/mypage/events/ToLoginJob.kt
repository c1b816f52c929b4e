/*
 * Emits true on the view model's to-login event stream.
 */
package mypage.events

class ToLoginJob(
    private val viewModel: MyPageMainEventViewModel
) {
    suspend fun run() {
        viewModel.toLoginEvents.emit(true)
    }
}
