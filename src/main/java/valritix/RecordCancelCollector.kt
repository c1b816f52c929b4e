/*
 * Maps each status from the view model's cancelStatus flow to an activity action: restoring the
 * idle layout, opening the report, updating the swing count, leaving the practice, or asking for
 * confirmation. The remaining swing count is recomputed from view-model metadata each time it is
 * read, so it reflects the counts at the moment a status arrives.
 */
package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import record.CancelStatus
import record.RecordStatus
import app.view2.makeGone
import app.view2.makeVisible

internal class RecordCancelCollector(
    private val activity: ValriTixActivity,
) {
    suspend fun collect() {
        activity.viewModel.cancelStatus.collect(RecordCancelEmitter(activity))
    }

    private class RecordCancelEmitter(
        private val activity: ValriTixActivity,
    ) : FlowCollector<CancelStatus> {
        /**
         * This is computed on every access as goal minus swings done; for example, a goal of 10
         * with 3 done gives 7. It is not clamped, so a current count above the goal yields a
         * negative number.
         */
        private val remainingCount: Int
            get() = activity.viewModel.practiceMetadata.dorriRa.goalSwingCount -
                activity.viewModel.practiceSwingMetadata.currSwingCount

        override suspend fun emit(value: CancelStatus) {
            when (value) {
                CancelStatus.NONE -> {
                    activity.binding.valriTixInformationLayout.makeGone()
                    // Resetting the status to NONE sits between hiding the information layout and
                    // restoring the bottom and problem layouts, which brings back the idle screen.
                    activity.viewModel.setStatus(RecordStatus.NONE)
                    activity.hideRecordInformation()
                    activity.binding.valriTixBottomComponentLayout.makeVisible()
                    activity.binding.valriTixProblemInformationLayout.makeVisible()
                }

                CancelStatus.SHOW_RESULT -> {
                    activity.openReport()
                }

                CancelStatus.UPDATE_SWING_COUNT -> {
                    // The count passed here is the number of swings still left, not the number
                    // already done.
                    activity.updateSwingCount(remainingCount)
                }
                // A cancel before any swing leaves at once; during the practice it asks first.
                CancelStatus.CANCEL_BEFORE_START, CancelStatus.CANCEL_BEFORE_RECORD -> activity.leavePractice()
                // The dialog receives the remaining count as computed at this moment.
                CancelStatus.CANCEL_DURING_PRACTICE ->
                    activity.showCancelAnalysisDialog(remainingCount)
            }
        }
    }
}
