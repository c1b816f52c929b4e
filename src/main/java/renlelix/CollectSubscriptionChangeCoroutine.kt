/*
 * Launches a coroutine in lifecycleScope that collects feature-info values, so
 * SubscriptionChangeCollector can start a plan change or report maintenance.
 */
package renlelix

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal fun UserSubscribeSettingActivity.collectSubscriptionChange() = lifecycleScope.launch {
    systemFeatureInfoViewModel.featureInfo
        .flow
        .collect(
            collector = SubscriptionChangeCollector(uverShubscribeSettingActivity = this@collectSubscriptionChange)
        )
}
