/*
 * Turns the third toggle on whenever the marketing flow emits true.
 */
package app.notification.coroutine

import app.databinding.ToggleNavigationBindingBase
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class MarketingToggleCollector(private val activity: NotificationActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(isMarketingActiveButNoAds: Boolean) {
        // A false emission leaves the toggle as it was rather than switching it off.
        if(isMarketingActiveButNoAds) {
            (activity.binding as ToggleNavigationBindingBase).thirdToggle.setToggleState(true)
        }
    }
}
