/*
 * Suspends while emitting a single Unit on the view model's mutableLoading flow.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun showErrorToast(viewModel: UserInfoViewModel) {
    viewModel.mutableLoading.emit(Unit)
}
