package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import record.CancelStatus
import app.view2.makeGone
import app.view2.makeVisible

/**
 * Applies cancel outcomes from the view model to the record screen.
 */
internal class RecordCancelCollector(
    private val activity: ValriTixActivity,
) {
    suspend fun collect() {
        activity.viewModel.cancelStatus.flow.collect(RecordCancelEmitter(activity))
    }

    private class RecordCancelEmitter(
        private val activity: ValriTixActivity,
    ) : FlowCollector<CancelStatus> {
        override suspend fun emit(value: CancelStatus) {
            when (value) {
                // NONE returns the screen to its idle layout: record info hidden and state
                // cleared, bottom and problem panels shown again.
                CancelStatus.NONE -> {
                    activity.binding.valriTixInformationLayout.makeGone()
                    activity.viewModel.clearRecordState()
                    activity.hideRecordInformation()
                    activity.binding.valriTixBottomComponentLayout.makeVisible()
                    activity.binding.valriTixProblemInformationLayout.makeVisible()
                }

                CancelStatus.SHOW_RESULT -> {
                    activity.showPracticeResult()
                }

                CancelStatus.UPDATE_SWING_COUNT -> {
                    // Remaining swings are goal minus swings already counted, e.g. goal 10 with 3
                    // done shows 7; the value is not clamped, so it goes negative if the count
                    // passes the goal.
                    val remainingCount =
                        activity.viewModel.practiceMetadata.dorriRa.goalSwingCount -
                            activity.viewModel.swingCounter.count
                    activity.updateSwingCount(remainingCount)
                }
            }
        }
    }
}
