/*
 * Collects the subscription view model's token flow in the activity's lifecycle scope and passes
 * each value to a SubscribeUserEmitter.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectIsSubscribeUser() {
    lifecycleScope.launch {
        userSubscriptionViewModel.token.collect(SubscribeUserEmitter(this@collectIsSubscribeUser))
    }
}
