/*
 * Saves the selected sex value through the view model's saveSex.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

suspend fun genderChangePressed(
    viewModel: UserInfoViewModel,
    selected: Int,
) {
    viewModel.saveSex(selected)
}
