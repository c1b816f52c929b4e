/*
 * Collects the login-required flow in the activity's lifecycle scope and passes each value to a
 * UiEventEmitter.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectShowMyPageMainUiEvent() {
    lifecycleScope.launch {
        myPageViewModel.showLoginRequireFlow.flow.collect(UiEventEmitter(this@collectShowMyPageMainUiEvent))
    }
}
