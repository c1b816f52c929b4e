/*
 * Suspends while calling the view model's updateGender with the value zero.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateGender(viewModel: UserInfoViewModel) {
    viewModel.updateGender(0)
}
