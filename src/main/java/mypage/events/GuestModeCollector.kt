/*
 * Collects the guest-mode event flow in the activity's lifecycle scope and passes each event to a
 * GuestModeEmitter, which swaps the page's fragments.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectGuestMode() {
    lifecycleScope.launch {
        myPageStateViewModel.guestModeEventFlow.flow.collect(GuestModeEmitter(this@collectGuestMode))
    }
}
