/*
 * Launches a coroutine in the activity's lifecycleScope that sends each billing UI event to
 * BillingResultCollector.
 */
package renlelix

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal fun UserSubscribeSettingActivity.collectBillingServiceResultEvent() = lifecycleScope.launch {
    billingViewModel.events
        .collect(
            collector = BillingResultCollector(uverShubscribeSettingActivity = this@collectBillingServiceResultEvent)
        )
}
