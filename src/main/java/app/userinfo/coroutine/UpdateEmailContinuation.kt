/*
 * Suspends while calling the view model's updateEmail with a null argument.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateEmail(viewModel: UserInfoViewModel) {
    viewModel.updateEmail(null)
}
