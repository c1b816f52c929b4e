/*
 * Checks the user's subscription, then dismisses and clears whatever dialog dialogHelper holds. A
 * user without a subscription gets the sign-out dialog directly, while a subscribed user first
 * gets a confirm dialog whose button leads to it.
 */
package account

import app.action.DispatchingActionTwo
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * 구독 상태를 확인 후 로그아웃 흐름을 제어하는 콜렉터
 */
class SubscriptionSignOutCollector(private val activity: AccountManagementActivity) {
    suspend fun collect() {
        val checkSubscription = activity.userSubscriptionViewModel.checkSubscription()

        // Dismissal comes after the suspending check, so that dialog stays up while the check
        // runs.
        activity.dialogHelper?.dismiss()
        activity.dialogHelper = null

        if (!checkSubscription) {
            activity.showSignOutDialog()
        } else {
            val signOutEvent = DispatchingActionTwo({ activity.showSignOutDialog() }, 23)

            DialogFactory.showConfirmDialog(
                2132017193,
                DialogButton(2132017508) { signOutEvent() },
                activity.supportFragmentManager,
                "showSubscribeUserSignOutDialog"
            )
        }
    }
}
