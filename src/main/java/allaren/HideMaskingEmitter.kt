/*
 * Hides the activity's masking view whenever a hide event arrives.
 */
package allaren

import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import allaren.AllaRenEventViewModel.MaskingEvent

class HideMaskingEmitter(
    private val activity: AllaRenActivity,
) : FlowCollector<MaskingEvent> {
    override suspend fun emit(value: MaskingEvent) {
        // Accepts only HideMasking, and any other MaskingEvent throws ClassCastException.
        value as MaskingEvent.HideMasking

        activity.binding.run {
            maskingView.makeGone()
        }
    }
}
