/*
 * Collects the engine-version view model's events in the activity's lifecycle scope and hands each
 * one to an EngineModeEmitter.
 */
package mypage.events

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal fun MyPageActivity.collectEngineModeChanged() {
    lifecycleScope.launch {
        engineVersionViewModel.events.collect(EngineModeEmitter(this@collectEngineModeChanged))
    }
}
