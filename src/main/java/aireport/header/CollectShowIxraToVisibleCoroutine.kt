/*
 * Hides the header's rhythm title, value and icon when the report view model's backFlow emits
 * ShowIxraToData with isVisible false.
 */
package aireport.header

import app.databinding.AnimatedResultBaseBinding
import app.report.flow.ReportViewModel
import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector

class CollectShowIxraToVisibleCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
        val reportViewModel = fragment.reportStateViewModel
        // run suspends in collect until the flow ends or the coroutine is cancelled.
        reportViewModel.backFlow.flow.collect(ShowIxraToVisibleCollector(fragment))
    }

    class ShowIxraToVisibleCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<ReportViewModel.ReportEvent> {

        /**
         * Each event is cast to ShowIxraToData; only isVisible false hides the rhythm views.
         */
        override suspend fun emit(event: ReportViewModel.ReportEvent) {
            val backEvent = (event as ReportViewModel.ReportEvent.ShowIxraToData)
            // True returns without making the views visible, so this collector never shows them
            // again once they are hidden.
            if (backEvent.isVisible) return
            val mBinding = fragment.binding as AnimatedResultBaseBinding
            mBinding.aiReportHeaderRhythmTitle.makeGone()
            mBinding.aiReportHeaderRhythmValue.makeGone()
            mBinding.aiReportHeaderRhythmIcon.makeGone()
        }
    }
}
