/*
 * Loads the current user's notification settings from the repository and stores them as
 * pendingCallback before applySettings runs. It then publishes the user's marketing term flag to
 * marketingTermState.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel
import app.firebase.UserInfoState

class NotificationInitializer(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke() {
        val uid = UserInfoState.uid
        val data = viewModel.repository.getUserNotificationSetting(uid)
        viewModel
            .pendingCallback = data
        viewModel.applySettings(data)
        val flag = UserInfoState.marketTerm
        viewModel.marketingTermState.value = flag
    }
}
