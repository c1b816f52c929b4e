/*
 * Forwards the view model's countdown flow to the progress view. collect() subscribes an emitter
 * that draws each nonzero count against the ready-timer length from the camera settings, and it
 * stays suspended while the flow keeps emitting.
 */
package drasaza.coroutines

class AddressReadyTimeCountCollector @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    class AddressReadyTimeEmitter @JvmOverloads constructor(
        val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    ) : kotlinx.coroutines.flow.FlowCollector<Int> {
        override suspend fun emit(count: Int) {
            // A zero count is skipped, so the last drawn progress stays in place.
            if (count != 0) {
                val binding = activity.binding as app.databinding.AbstractDrasaZaBinding
                val readyTimeCount = activity.cameraSettings.recordReadyTimerSwingAnalysis
                binding.progressView.setProgress(count, readyTimeCount)
            }
        }
    }

    suspend fun collect() {
        activity.drasaZaViewModel.countdown.collect(
            AddressReadyTimeEmitter(activity)
        )
    }
}
