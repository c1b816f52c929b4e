/*
 * Saves the entered email text through the view model's saveEmail, unchanged.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun emailChangePressed(
    viewModel: UserInfoViewModel,
    inputText: String
) {
    viewModel.saveEmail(inputText)
}
