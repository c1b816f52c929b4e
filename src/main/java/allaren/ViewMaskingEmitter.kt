/*
 * Shows the activity's masking view and applies a ShowMasking event to it: the anchor view left
 * uncovered, the corner radius and whether the border is drawn.
 */
package allaren

import app.support2.UiHelper
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import allaren.AllaRenEventViewModel.MaskingEvent

class ViewMaskingEmitter(
    private val activity: AllaRenActivity,
) : FlowCollector<MaskingEvent> {
    override suspend fun emit(value: MaskingEvent) {
        // Any value that is not ShowMasking throws ClassCastException.
        value as MaskingEvent.ShowMasking

        activity.binding.run {
            maskingView.makeVisible()
        }

        activity.binding.run {
            with(maskingView) {
                anchorView = value.excludeView
                cornerRadius = UiHelper.dpToPx(this, value.radiusType.values)
                strokeEnabled = value.isVisibleBorder

                // The new anchor, radius and stroke flag need a redraw and a new layout pass
                // before they show.
                invalidate()
                requestLayout()
            }
        }
    }
}
