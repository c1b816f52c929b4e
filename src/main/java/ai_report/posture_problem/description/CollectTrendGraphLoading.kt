/*
 * Listens to the description view model's trend flow, keeping only ShowTrendGraphLoading events,
 * and drives the trend loading animation view from them. A visible event shows the view and starts
 * its animation; any other event hides it and cancels the animation, so the loading indicator runs
 * only while the latest event asks for it.
 */
package ai_report.posture_problem.description

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

class CollectTrendGraphLoading(private val fragment: PostureDescriptionFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.descriptionViewModel
        // filterIsInstance drops every other report event type before it reaches the emitter.
        viewModel.trendFlow.filterIsInstance<ReportViewModel.ReportEvent.ShowTrendGraphLoading>().collect(TrendGraphLoadingEmitter(fragment))
    }

    class TrendGraphLoadingEmitter(private val fragment: PostureDescriptionFragment,
    ) : FlowCollector<ReportViewModel.ReportEvent.ShowTrendGraphLoading> {

        override suspend fun emit(data: ReportViewModel.ReportEvent.ShowTrendGraphLoading) {
           fragment.binding.animationView.apply {
                if (data.isVisible) {
                    makeVisible()
                    playAnimation()
                } else {
                   makeGone()
                    cancelAnimation()
                }
            }
        }
    }
}
