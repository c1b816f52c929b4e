/*
 * Collects the view model's service settings flow and passes each value to
 * ServiceNotificationEmitter, which defers toggle setup until the next draw.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class ServiceNotificationCollector(private val activity: NotificationActivity) {
    suspend operator fun invoke() {
        activity.viewModel.applyAlarmToggle.collect(
            ServiceNotificationEmitter(activity)
        )
    }
}
