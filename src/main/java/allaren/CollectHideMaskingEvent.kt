/*
 * Passes each hide event from swingViewModel to HideMaskingEmitter, suspending while it collects.
 */
package allaren

import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity

suspend fun AllaRenActivity.collectHideMaskingEvent() {
    swingViewModel.hideMaskingState.flow.collect(
        HideMaskingEmitter(this)
    )
}
