/*
 * Suspends while calling the view model's updateBirthYear with the value zero.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun updateBirthYear(viewModel: UserInfoViewModel) {
    viewModel.updateBirthYear(0)
}
