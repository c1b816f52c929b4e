/*
 * Suspending step that saves the selected birth year through the view model.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun birthYearConfirm(
    viewModel: UserInfoViewModel,
    selected: Int
) {
    viewModel.saveBirthYear(selected)
}
