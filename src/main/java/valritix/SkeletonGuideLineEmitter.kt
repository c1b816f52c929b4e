/*
 * Draws each incoming guide line on the skeleton view, or resets that view while the line is not
 * ready.
 */
package valritix

import app.databinding.ScreenContentBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class SkeletonGuideLineEmitter(
    private val activity: ValriTixActivity
) : FlowCollector<GFEGuideLine> {
    override suspend fun emit(
        value: GFEGuideLine
    ) {

        if (value.isNotReady()) {
            ((activity.binding as ScreenContentBinding).skeletonView).reset()
        } else {
            val binding = activity.binding

            val view = (binding as ScreenContentBinding).skeletonView

            // Preview mode and the line are both set before invalidate, so the redraw it requests
            // uses the new line.
            view.isPreview = true
            view.previewLine = value
            view.invalidate()
        }


    }
}
