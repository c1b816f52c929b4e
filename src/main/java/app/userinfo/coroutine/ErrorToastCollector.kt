/*
 * Each value the view model's loading flow emits shows the snack bar with the network-error title;
 * the value itself is never read.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

suspend fun collectShowErrorToast(activity: UserInfoSettingActivity) {
    activity.viewModel.loading.flow.collect {
        activity.binding.snackBar.also { snackBar ->
            snackBar.setText(R.string.str_networkerror_title)
            snackBar.show()
        }
    }
}
