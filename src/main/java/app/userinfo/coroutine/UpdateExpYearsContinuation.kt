/*
 * Suspends while calling the view model's updateExpYears with a null argument.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateExpYears(viewModel: UserInfoViewModel) {
    viewModel.updateExpYears(null)
}
