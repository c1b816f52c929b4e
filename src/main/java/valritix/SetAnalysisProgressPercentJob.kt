/*
 * Stores the given percent, unchanged, in the view model's analysisProgressState.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

internal class SetAnalysisProgressPercentJob(
	private val model: ValriTixViewModel,
	private val percent: Int
) {
	suspend fun run() {
		model.analysisProgressState.value = percent
	}
}
