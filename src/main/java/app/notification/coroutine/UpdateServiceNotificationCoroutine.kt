/*
 * Turns the SERVICE notification type on or off through the same updateServiceNoti helper that the
 * notice update uses, with loading shown around it. Only the NotificationType passed differs from
 * the notice update; failures are logged, then reported through onUpdateFailed.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel
import notification.NotificationType
import app.support2.CommonUtils

class UpdateServiceNotificationCoroutine(
    private val viewModel: NotificationViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        try {
            viewModel.showLoading()
            NotificationViewModel.updateServiceNoti(viewModel, NotificationType.SERVICE, enabled)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in updateServiceNotification : $e")
            viewModel.onUpdateFailed()
        } finally {
            viewModel.hideLoading()
        }
    }
}
