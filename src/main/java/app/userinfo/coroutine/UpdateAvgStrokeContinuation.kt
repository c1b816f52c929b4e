/*
 * Suspends while calling the view model's updateAvgStroke with a null argument.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateAvgStroke(viewModel: UserInfoViewModel) {
    viewModel.updateAvgStroke(null)
}
