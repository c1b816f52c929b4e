/*
 * Collects the view model's analysisProgress flow and passes each value to the activity's progress
 * view model; run returns only when the flow completes or the coroutine is cancelled.
 */
package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

internal class CollectAnalysisProgressJob(
	private val activity: ValriTixActivity
) {
	suspend fun run() {
		val model = activity.viewModel
		model.analysisProgress
			.collect(AnalysisProgressCollector(activity))
	}

	class AnalysisProgressCollector(
		private val activity: ValriTixActivity
	) : FlowCollector<Int> {
		override suspend fun emit(value: Int) {
			activity.progressViewModel
				.setProgressValue(value)
		}
	}
}
