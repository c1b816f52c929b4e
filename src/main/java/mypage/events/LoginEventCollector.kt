/*
 * Collects the login flow in the activity's lifecycle scope and passes each value to a
 * LoginEventEmitter.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectToLoginEvent() {
    lifecycleScope.launch {
        myPageViewModel.toLoginFlow.flow.collect(LoginEventEmitter(this@collectToLoginEvent))
    }
}
