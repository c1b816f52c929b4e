/*
 * Collects the guest-mode state flow in the activity's lifecycle scope. Because this is a state
 * flow, the current value reaches the NotificationEmitter at once.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectShowNotification() {
    lifecycleScope.launch {
        myPageStateViewModel.isGuestModeState.stateFlow.collect(NotificationEmitter(this@collectShowNotification))
    }
}
