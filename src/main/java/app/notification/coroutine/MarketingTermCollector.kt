/*
 * Collects the view model's marketing flow and passes each Boolean to MarketingToggleCollector,
 * which drives the third toggle.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class MarketingTermCollector(private val activity: NotificationActivity) {
    suspend operator fun invoke() {
        activity.viewModel.marketingFlow.collect(MarketingToggleCollector(activity))
    }
}
