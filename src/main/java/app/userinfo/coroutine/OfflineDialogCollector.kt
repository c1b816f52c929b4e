/*
 * Each value of the view model's error flow opens the network-error dialog; the emitted value is
 * ignored.
 */
package app.userinfo.coroutine

import app.dialog.showNetworkErrorDialog
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

suspend fun collectShowOfflineDialog(activity: UserInfoSettingActivity) {
    activity.viewModel.error.flow.collect {
        showNetworkErrorDialog(fragmentManager = activity.supportFragmentManager)
    }
}
