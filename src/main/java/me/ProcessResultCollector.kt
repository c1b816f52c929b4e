/*
 * Collects the feedback flow view model's workflow status and turns it into the activity's result
 * code and extras before finishing. A goal rhythm of -1f ends at once with code 8619, whatever the
 * status. Otherwise, if no swing has been counted or the practice id is not empty, the finishing
 * statuses return 8615 and RECORD_RESTART returns 8614, while any other status leaves the activity
 * open. When swings have been counted and the practice id is empty, every status ends with 8619.
 */
package me

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import app.practice.model.PracticeWorkFlowStatus
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class ProcessResultCollector(private val activity: PracticeIxraToFeedbackActivity) {
    suspend fun collectPracticeProcessResult() {
        activity.feedbackFlowViewModel.feedbackState.collect(
            ProcessResultEmitter(activity)
        )
    }

    private class ProcessResultEmitter(private val activity: PracticeIxraToFeedbackActivity) :
        FlowCollector<PracticeWorkFlowStatus> {
        override suspend fun emit(value: PracticeWorkFlowStatus) {
            val practiceMetadata = activity.metadata
            val practiceId = practiceMetadata.practiceId
            // This check comes first, so it overrides every workflow status.
            if (practiceMetadata.dorriRa.goalRhythm == -1f) {
                activity.setResult(8619)
                activity.finish()
            } else {
                // The gate passes if either side holds. With currSwingCount 0 any practice id
                // passes, and once swings have been counted only a non-empty practice id passes.
                if (activity.swingMetadata.currSwingCount == 0 || practiceId.isNotEmpty()) {
                    // Statuses other than the three finishing ones and RECORD_RESTART fall to the
                    // empty branch. The activity then stays open and keeps collecting.
                    when (value) {
                        // A finished practice returns 8615 with the report flag and the metadata copy
                        // stamped with its final status.
                        PracticeWorkFlowStatus.FINISH_FAILED_NO_SWING,
                        PracticeWorkFlowStatus.FINISH_FAILED_HAVE_SWING,
                        PracticeWorkFlowStatus.FINISH_SUCCESS -> {
                            val result = Intent()
                            val fromReportHolder = activity.fromReport
                            // The data-class copy carries the received status in the extra, while
                            // activity.metadata itself keeps its earlier status.
                            val metadata = activity.metadata.copy(
                                practiceWorkFlowStatus = value
                            )
                            result.putExtra(
                                "practiceFromReport",
                                fromReportHolder
                            )
                            result.putExtra("practiceMetadata", metadata)
                            activity.setResult(
                                8615,
                                result
                            )
                            activity.finish()
                        }

                        // A practice that goes on returns 8614 and adds the last-analyse flag and a copy
                        // of the swing metadata to those extras.
                        PracticeWorkFlowStatus.RECORD_RESTART -> {
                            val result = Intent()
                            val metadata = activity.metadata.copy(
                                practiceWorkFlowStatus = value
                            )
                            // The swing metadata is copied before it is put in the intent, so the
                            // extra does not share the activity's instance.
                            val swingMetadata = activity.swingMetadata.copy()
                            result.putExtra(
                                "practiceIsLastAnalyseFailed",
                                activity.feedbackFlowViewModel.isPracticeStarted
                            )
                            result.putExtra(
                                "practiceFromReport",
                                activity.fromReport
                            )
                            result.putExtra(
                                "practiceMetadata",
                                metadata
                            )
                            result.putExtra(
                                "practiceSwingMetadata",
                                swingMetadata
                            )
                            activity.setResult(
                                8614,
                                result
                            )
                            activity.finish()
                        }

                        else -> {}
                    }
                } else {
                    // This is reached only when swings have been counted and the practice id is
                    // empty, and the received status is ignored.
                    activity.setResult(8619)
                    activity.finish()
                }
            }
        }
    }
}
