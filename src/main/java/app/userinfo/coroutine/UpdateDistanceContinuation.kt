/*
 * Suspends while calling the view model's updateDistance with three null arguments.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateDistance(viewModel: UserInfoViewModel) {
    viewModel.updateDistance(null, null, null)
}
