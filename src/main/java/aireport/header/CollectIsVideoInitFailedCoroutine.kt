/*
 * Watches the report view model's dataLoadingFlow and, once it emits true, hides the header's
 * abnormality layout and stops its animation.
 */
package aireport.header

import app.databinding.AnimatedResultBaseBinding
import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector

class CollectIsVideoInitFailedCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
        val reportViewModel = fragment.reportStateViewModel
        reportViewModel.dataLoadingFlow.collect(IsVideoInitFailedCollector(fragment))
    }

    class IsVideoInitFailedCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(it: Boolean) {
            // A later false neither shows the layout again nor restarts the animation.
            if (it) {
                val header = fragment.binding as AnimatedResultBaseBinding
                header.aiReportHeaderAbnormalityLayout.makeGone()
                header.animationView.cancelAnimation()
            }
        }
    }
}
