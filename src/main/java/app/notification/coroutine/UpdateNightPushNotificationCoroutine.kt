/*
 * Switches the night push setting the same way as the community update, using extraFlow and the
 * notice subscription. The value is published first, then written on the IO dispatcher for the
 * UserInfoState uid, and then applied to NoticeSubscriber. A failure calls onUpdateFailed and is
 * logged, and loading is always hidden.
 */
package app.notification.coroutine

import app.domain.notification.UpdateNightPushNotificationSettingCoroutine
import app.firebase.UserInfoState
import app.settings.NightPushSettings
import app.subscription.NoticeSubscriber
import app.support2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel

class UpdateNightPushNotificationCoroutine(
    private val viewModel: NotificationViewModel,
    private val agreed: Boolean
) {
    suspend fun execute() {
        try {
            viewModel.showLoading()
            // Set before the write and not rolled back here if the write throws.
            viewModel.extraFlow.value = NightPushSettings(agreed)
            withContext(
                Dispatchers.IO,
                UpdateNightPushNotificationSettingCoroutine(
                    viewModel.repository,
                    agreed,
                    UserInfoState.uid
                )
            )
            // Reached only when the write succeeded, so the subscription follows the stored
            // setting.
            NoticeSubscriber.setSubscribed(agreed)
        } catch (e: Exception) {
            viewModel.onUpdateFailed()
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in Agree : $e")
        } finally {
            viewModel.hideLoading()
        }
    }
}
