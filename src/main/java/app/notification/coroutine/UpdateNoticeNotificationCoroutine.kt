/*
 * Turns the NOTICE notification type on or off through the shared
 * NotificationViewModel.updateServiceNoti helper, with loading shown around the call. On failure
 * the error is logged first and onUpdateFailed runs after it; loading is hidden in every case.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel
import notification.NotificationType
import app.support2.CommonUtils

class UpdateNoticeNotificationCoroutine(
    private val viewModel: NotificationViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        try {
            viewModel.showLoading()
            NotificationViewModel.updateServiceNoti(viewModel, NotificationType.NOTICE, enabled)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in updateNoticeNotification : $e")
            viewModel.onUpdateFailed()
        } finally {
            viewModel.hideLoading()
        }
    }
}
