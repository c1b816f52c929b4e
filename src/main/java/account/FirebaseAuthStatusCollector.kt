/*
 * Turns each auth state emitted by the account view model into a dialog on the activity's fragment
 * manager. Four login and session errors each become a message dialog with its own tag. Offline
 * shows the network error dialog, and the two cancel states show nothing. Every other state falls
 * through to a two-button sign-out error dialog.
 */
package account

import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * FirebaseAuth 상태를 관찰하고 세션 상태에 따라 팝업 및 페이지를 처리하는 콜렉터 클래스
 */
class FirebaseAuthStatusCollector(private val activity: AccountManagementActivity) {
    suspend fun collect() {
        val viewModel = activity.accountViewModel

        // collect suspends the caller's coroutine while the flow stays active, and each emission
        // is handled on its own with no memory of earlier states.
        viewModel.authState.collect { state ->
            when (state) {
                FirebaseAuthResultStatus.ERROR_LOGIN_REQUIRE -> {
                    activity.showMessageDialog(2132017710, "showRequireDialog")
                }
                FirebaseAuthResultStatus.ERROR_INVALID_USER -> {
                    activity.showMessageDialog(2132017709, "showInvalidUserDialog")
                }
                FirebaseAuthResultStatus.ERROR_SESSION_EXPIRED -> {
                    activity.showMessageDialog(2132017708, "showSessionExpiredDialog")
                }
                FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND -> {
                    activity.showMessageDialog(2132017706, "showAlreadyNotUserDialog")
                }
                FirebaseAuthResultStatus.IS_OFFLINE -> {
                    val fragmentManager = activity.supportFragmentManager
                    showNetworkErrorDialog(fragmentManager)
                }
                // Both cancel states return from the lambda only, so collection goes on with the
                // next state.
                FirebaseAuthResultStatus.ERROR_WEB_CANCEL,
                FirebaseAuthResultStatus.CANCEL -> return@collect
                else -> {
                    val fragmentManager = activity.supportFragmentManager
                    val leftButton = DialogButton(2132017517) {
                        CustomerServiceCenterWebOpenActivity.Launcher.start(activity)
                    }
                    val rightButton = DialogButton(2132017387, SignOutAppleLambdaFactory)
                    DialogFactory.showTwoButtonDialog(
                        titleRes = 2132017704,
                        messageRes = 2132017705,
                        cancelComponent = leftButton,
                        confirmComponent = rightButton,
                        fragmentManager = fragmentManager,
                        tag = "showSignOutEtcErrorDialog"
                    )
                }
            }
        }
    }
}
