/*
 * Picks a cancel status from the view model's recording state and emits it on cancelStatus.
 */
package valritix

import status.CancelStatus
import status.PracticeRecordStatus
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

internal class SetRecordCancelStatusJob(
	private val model: ValriTixViewModel
) {
	suspend fun run() {
		val cancelStatus = when {
			// An active recording wins whatever recordStatus is, and any status other than NONE or
			// IDLE also counts as cancelled during practice.
			model.isRecording -> CancelStatus.CANCEL_DURING_PRACTICE

			model.recordStatus.value == PracticeRecordStatus.NONE -> {
				CancelStatus.CANCEL_BEFORE_START
			}

			model.recordStatus.value == PracticeRecordStatus.IDLE -> {
				// In IDLE the pending recordJob is cancelled and cleared before the status is
				// reported.
				model.recordJob?.cancel()
				model.recordJob = null

				CancelStatus.CANCEL_BEFORE_RECORD

			}

			else -> CancelStatus.CANCEL_DURING_PRACTICE
		}

		model.cancelStatus.emit(cancelStatus)
	}
}
