/*
 * Holds the masking events for this screen as three flows, each wrapped in a FlowHolder that the
 * activity collects from. Any MaskingEvent may go on viewMaskingFlow, while the hide and reset
 * flows each take only their own event type.
 */
package allaren

import android.view.View
import app.di.FlowHolder
import app.support2.StateFlowFactory
import app.ui.base.BaseViewModel
import masking.RadiusType

class AllaRenEventViewModel : BaseViewModel() {
    sealed class MaskingEvent {
        data class ShowMasking(
            val excludeView: View,
            val radiusType: RadiusType,
            val isVisibleBorder: Boolean,
        ) : MaskingEvent()

        data class HideMasking(val event: Unit) : MaskingEvent()

        data class ResetOnBoarding(val event: Unit) : MaskingEvent()
    }

    /**
     * executeViewMasking emits ShowMasking here, and ViewMaskingEmitter casts every value it
     * receives to ShowMasking.
     */
    val viewMaskingFlow = StateFlowFactory.create<MaskingEvent>()
    val viewMaskingState = FlowHolder(viewMaskingFlow)

    val hideMaskingFlow = StateFlowFactory.create<MaskingEvent.HideMasking>()
    val hideMaskingState = FlowHolder(hideMaskingFlow)

    val resetFlow = StateFlowFactory.create<MaskingEvent.ResetOnBoarding>()
    val resetState = FlowHolder(resetFlow)
}
