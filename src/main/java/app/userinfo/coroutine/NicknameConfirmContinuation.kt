/*
 * Passes the confirmed nickname string unchanged to the view model's updateNickname and suspends
 * until that call returns.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun nicknameConfirmPressed(
    viewModel: UserInfoViewModel,
    nickname: String,
) {

    viewModel.updateNickname(nickname)

}
