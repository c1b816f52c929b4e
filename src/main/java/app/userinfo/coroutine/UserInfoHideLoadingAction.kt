/*
 * Hides the user-info loading indicator by suspending until false is emitted on the view model's
 * notice flow.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel

class UserInfoHideLoadingAction(private val viewModel: UserInfoViewModel) {

    suspend operator fun invoke() {
        // 로딩 숨김
        viewModel.mutableNotice.emit(false)
    }
}
