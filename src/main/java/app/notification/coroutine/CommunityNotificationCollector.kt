/*
 * Suspends for as long as the view model emits community settings, handing each value to
 * CommunityToggleCollector.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class CommunityNotificationCollector(private val activity: NotificationActivity) {
    suspend operator fun invoke() {
        activity.viewModel.applyTransferToggle.collect(
            CommunityToggleCollector(activity)
        )
    }
}
