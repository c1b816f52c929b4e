/*
 * Handles each account-settings event: a guest user gets the login-required dialog from the view
 * model, and any other user gets the user-info settings screen through the activity's second
 * launcher.
 */
package mypage.events

import android.content.Intent
import app.firebase.UserInfoState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

internal class AccountSettingEventEmitter<T>(private val activity: MyPageActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only Unit is expected; any other emitted value fails this cast with a ClassCastException
        // before the guest check runs.
        value as Unit
        if(UserInfoState.isGuest()) {
            activity.myPageViewModel.showLoginRequireDialog()
        }else {
            activity.secondLauncher.launch(Intent(activity, UserInfoSettingActivity::class.java))
        }
    }
}
