/*
 * Collects the login type from the activity's account view model and sets titleText on the
 * activity binding: it is hidden for GOOGLE or APPLE logins, and otherwise shown with a click
 * listener that carries that login type.
 */
package account

import app.databinding.SnackBarLayoutBinding
import app.listeners.DispatchingClickListener
import app.login.LoginType
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * 유저 로그인 타입에 따라 "비밀번호 변경" 버튼 표시 여부를 제어하는 콜렉터
 */
class ChangePasswordVisibilityCollector(private val activity: AccountManagementActivity) {
    suspend fun collect() {
        activity.accountViewModel.loginType.collect { loginType ->
            val isHidden = loginType?.let {
                it == LoginType.GOOGLE || it == LoginType.APPLE
            } ?: return@collect

            if (isHidden) {
                with(activity.binding as SnackBarLayoutBinding) {
                    titleText.makeGone()
                }
            } else {
                with(activity.binding as SnackBarLayoutBinding) {
                    titleText.setOnClickListener(DispatchingClickListener(12, loginType, activity))

                    titleText.makeVisible()
                }
            }
        }
    }
}
