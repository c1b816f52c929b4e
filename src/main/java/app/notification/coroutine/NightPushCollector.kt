/*
 * Collects the view model's extra flow of night push settings and hands each one to
 * NightPushToggleCollector for the fifth toggle.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class NightPushCollector(private val activity: NotificationActivity) {
    suspend operator fun invoke() {
        activity.viewModel.extra.collect(NightPushToggleCollector(activity))
    }
}
