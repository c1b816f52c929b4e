/*
 * Switches the community notification setting for the user held in UserInfoState. It shows
 * loading, publishes the new value to commFlow, writes it through the repository on the IO
 * dispatcher, and then updates the topic subscription. Any exception calls onUpdateFailed and is
 * logged, and loading is hidden in every case.
 */
package app.notification.coroutine

import app.domain.notification.UpdateCommunityNotificationSettingCoroutine
import app.firebase.UserInfoState
import ld.CommunityNotificationSettings
import app.subscription.TopicSubscriber
import app.support2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel

class UpdateCommunityNotificationCoroutine(
    private val viewModel: NotificationViewModel,
    private val agreed: Boolean
) {
    suspend fun execute() {
        try {
            viewModel.showLoading()
            // The flow is set before the write, so if the write fails it still holds the new
            // value; it is not reset here.
            viewModel.commFlow.value = CommunityNotificationSettings(agreed)
            withContext(
                Dispatchers.IO,
                UpdateCommunityNotificationSettingCoroutine(
                    viewModel.repository,
                    agreed,
                    UserInfoState.uid
                )
            )
            // Runs only after the repository write returns without throwing, so a failed write
            // leaves the subscription unchanged.
            TopicSubscriber.setSubscribed(agreed)
        } catch (e: Exception) {
            viewModel.onUpdateFailed()
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in Agree : $e")
        } finally {
            viewModel.hideLoading()
        }
    }
}
