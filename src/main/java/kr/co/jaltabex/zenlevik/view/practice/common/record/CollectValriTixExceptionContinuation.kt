/*
 * Collects RecordException events from the view model and reacts in the activity. Depending on the
 * exception type, it cancels the recording view, shows a dialog whose callback restarts recording,
 * or does nothing.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

import app.dialog.showCannotEstimateShortVideoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class CollectValriTixExceptionContinuation(private val activity: ValriTixActivity) {

    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        viewModel.recordEvent.filterIsInstance<ValriTixViewModel.RecordEvent.RecordException>()
            .collect(objectViewModel4Collector(activity))
    }


    class objectViewModel4Collector(
        private val activity_: ValriTixActivity
    ) : FlowCollector<ValriTixViewModel.RecordEvent.RecordException> {

        // Branches on the position of the exception type within its enum
        override suspend fun emit(value: ValriTixViewModel.RecordEvent.RecordException) {
            // Ordinals follow the declaration order of the exception enum, so reordering its
            // entries changes which branch runs.
            when (value.recordExceptionType.ordinal) {
                2, 3 -> {
                    activity_.onCancelRecordingView()
                }

                5 -> {
                    // The dialog's callback is a ValriTixStartLambda, which calls
                    // startRecord(true).
                    showCannotEstimateShortVideoDialog(activity_.supportFragmentManager, ValriTixStartLambda(activity_))
                }

                7 -> {
                    activity_.onCancelRecordingView()
                }

                else -> {}
            }
        }

    }

}
