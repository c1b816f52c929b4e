/*
 * Counts the ready-timer drill seconds down into addressReadyCount, one per second, then calls
 * startDrasaZa; a count below 1 starts at once.
 */
package valritix

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

internal class StartAddressReadyTimerJob(
	private val model: ValriTixViewModel
) {
	suspend fun run() {
		val count = model.recordSetting.recordReadyTimerDrill
		if (count < 1) {
			model.startDrasaZa()
			return
		}

		repeat(count) {
			delay(1000)
			// For a setting of 3, this writes 2, 1, 0 at one-second intervals.
			model.addressReadyCount.value = model.recordSetting.recordReadyTimerDrill - (it + 1)
		}

		model.startDrasaZa()
	}
}
