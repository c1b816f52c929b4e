/*
 * Collects the view model's countDown flow and draws each nonzero value on the activity's progress
 * view, against the ready-timer drill setting as maximum.
 */
package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

internal class CollectAddressReadyTimeCountJob(
	private val activity: ValriTixActivity
) {
	suspend fun run() {
		activity.viewModel
			.countDown
			.collect(AddressReadyTimeCollector(activity))
	}

	class AddressReadyTimeCollector(
		private val activity: ValriTixActivity
	) : FlowCollector<Int> {
		override suspend fun emit(value: Int) {
			// A zero count is skipped, so the progress view keeps its last drawn value.
			if (value == 0) return

			val binding = activity.binding
			val max = activity.recordSetting.recordReadyTimerDrill
			binding.progressView.setProgress(value, max)
		}
	}
}
