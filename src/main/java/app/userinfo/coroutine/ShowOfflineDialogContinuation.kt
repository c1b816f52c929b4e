/*
 * Suspends while emitting a single Unit on the view model's mutableError flow.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun showOfflineDialog(viewModel: UserInfoViewModel) {
    viewModel.mutableError.emit(Unit)
}
