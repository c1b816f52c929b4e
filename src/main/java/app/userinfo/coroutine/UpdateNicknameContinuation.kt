/*
 * Suspends while calling the view model's updateNickname with a null argument.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateNickname(viewModel: UserInfoViewModel) {
    viewModel.updateNickname(null)
}
