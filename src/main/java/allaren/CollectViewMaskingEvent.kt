/*
 * Passes each masking event from swingViewModel to ViewMaskingEmitter, suspending while it
 * collects.
 */
package allaren

import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity

suspend fun AllaRenActivity.collectViewMaskingEvent() {
    swingViewModel.viewMaskingState.flow.collect(
        ViewMaskingEmitter(this)
    )
}
