/*
 * Sends the AI coach notification setting through the view model's updateServiceNoti while a
 * loading indicator is shown. An exception is logged and reported through onUpdateFailed.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel
import app.support2.CommonUtils
import notification.NotificationType

class AiCoachUpdater(private val viewModel: NotificationViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        try {
            viewModel.showLoading()
            NotificationViewModel.updateServiceNoti(viewModel, NotificationType.AI_COACH, enabled)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in updateAiCoachNotification : $e")
            viewModel.onUpdateFailed()
        } finally {
            // Runs in finally, so the loading shown above is hidden on success and failure alike.
            viewModel.hideLoading()
        }
    }
}
