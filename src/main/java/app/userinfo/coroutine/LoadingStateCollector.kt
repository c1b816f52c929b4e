package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import app.dialog3.LoadingDialog

/**
 * Each true opens a new dialog and stores it; false dismisses only the last stored one.
 */
suspend fun collectIsShowLoading(activity: UserInfoSettingActivity) {
    activity.viewModel.notice.flow.collect { isShow ->
        when (isShow) {
            true -> {
                val dialog = LoadingDialog()
                dialog.show(activity.supportFragmentManager, "userInfoSettingLoading")
                activity.factory = dialog
            }
            false -> {
                // A show still pending is carried out first, so that the dismiss finds the dialog added.
                activity.supportFragmentManager.executePendingTransactions()
                // Safe-call so a false with no dialog showing does nothing.
                activity.factory?.dismiss()
                activity.factory = null
            }
        }
    }
}
