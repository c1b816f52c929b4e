/*
 * Launches a coroutine in lifecycleScope that collects the subscription token flow, so
 * SubscribeUserCollector can show or hide the group view.
 */
package renlelix

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal fun UserSubscribeSettingActivity.collectIsSubscribeUser() = lifecycleScope.launch {
    userSubscriptionViewModel.token.collect(
        collector = SubscribeUserCollector<Boolean?>(activity = this@collectIsSubscribeUser)
    )
}
