/*
 * Handles the account-section taps of the my page menu. Mode 0 opens the notification screen and
 * any other mode opens account management. A guest user gets the login-required dialog from the
 * fragment's view model instead of either screen.
 */
package mypage.menu

import android.content.Intent
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class AccountClickListener(private val fragment: MyPageMenuFragment, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                if (UserInfoState.isGuest()) {
                    fragment.myPageMenuViewModel.showLoginRequireDialog()
                } else {
                    val intent = Intent(fragment.requireActivity(), NotificationActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                if (UserInfoState.isGuest()) {
                    fragment.myPageMenuViewModel.showLoginRequireDialog()
                } else {
                    val intent = Intent(fragment.requireActivity(), AccountManagementActivity::class.java)
                    // This is launched through subscribeResultLauncher rather than startActivity,
                    // so the fragment's result callback runs when account management closes.
                    fragment.subscribeResultLauncher.launch(intent)
                }
            }
        }
    }
}
