/*
 * Collects the view model's account-settings flow in the activity's lifecycle scope, passing each
 * value to an AccountSettingEventEmitter until that scope is cancelled.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectToAccountSettingEvent() {
    lifecycleScope.launch {
        myPageViewModel.toMyPageSettingFlow.flow.collect(AccountSettingEventEmitter(this@collectToAccountSettingEvent))
    }
}
