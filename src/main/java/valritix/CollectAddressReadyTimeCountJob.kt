package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

internal class CollectAddressReadyTimeCountJob(
	private val activity: ValriTixActivity
) {
	suspend fun run() {
		activity.viewModel()
			.addressReadyTimeCount
			.flow
			.collect(AddressReadyTimeCollector(activity))
	}

	class AddressReadyTimeCollector(
		private val activity: ValriTixActivity
	) : FlowCollector<Int> {
		override suspend fun emit(value: Int) {
			// A zero count leaves the progress view unchanged.
			if (value == 0) return

			val binding = activity.binding()
			val max = activity.timerState.maxCount
			binding.progressView.update(value, max)
		}
	}
}
