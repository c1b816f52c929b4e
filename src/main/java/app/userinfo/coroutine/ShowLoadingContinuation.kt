/*
 * Suspends while emitting true on the view model's mutableNotice flow.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun showLoading(viewModel: UserInfoViewModel) {
    viewModel.mutableNotice.emit(true)
}
