/*
 * Attaches the analysis result to a copy of swingMetadata, then publishes it on processDoneFlow.
 */
package valritix

import app.practice.model.PracticeAnalysisResult
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

internal class SetRecordProcessDoneJob(
	private val model: ValriTixViewModel,
	private val result: PracticeAnalysisResult
) {
	suspend fun run() {
		model.swingMetadata = model.swingMetadata.copy(
			practiceAnalysisResult = result
		)
		// Set after the metadata, so anything reacting to this value already finds the result in
		// swingMetadata.
		model.processDoneFlow.value = result
	}
}
