/*
 * Decides, once analysis of a recorded swing has finished, whether to show a feedback screen or
 * hand over to the activity's onRecordProcessDone. Posture drills and other practices follow
 * separate rules. Each reads the stored analysis result and the activity's feedback-time settings,
 * then either launches GalveRoActivity or PracticeIxraToFeedbackActivity through reportLauncher
 * with the current metadata, or calls onRecordProcessDone. When a feedback screen is launched, the
 * record is reset and camera control is set to PAUSE, both after the launch call.
 */
package valritix

import android.content.Intent
import app.practice.model.PracticeAnalysisResult
import app.zalvenex.PracticeState
import practice2.PracticeIxraToFeedbackTime
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class DrasaZaProcessDoneEmitter(
    private val activity: ValriTixActivity
) : FlowCollector<PracticeAnalysisResult> {
    override suspend fun emit(
        value: PracticeAnalysisResult
    ) {

        // NONE is ignored. For any other value, the branch decisions below read
        // practiceSwingMetadata.practiceAnalysisResult rather than the emitted value.
        if (value == PracticeAnalysisResult.NONE) return


        val viewModel =
            activity.viewModel

        if (
            viewModel.practiceMetadata.isPosture()
        ) {

            val analysisResult =
                viewModel.practiceSwingMetadata
                    .practiceAnalysisResult

            // A disabled feedback time counts as zero seconds
            val shouldOpenFeedback =
                activity.recordSetting
                    .isFeedbackTimePostureDrillEnable &&
                    activity.recordSetting
                        .feedbackTimePostureDrill != 0 ||
                        analysisResult != PracticeAnalysisResult.SUCCESS

            // The condition groups as (enabled and time not 0) or not SUCCESS, because && binds
            // tighter than ||. Enabled with 5 and SUCCESS opens feedback, disabled with SUCCESS
            // does not, and any non-SUCCESS result always opens it.
            if (shouldOpenFeedback) {

                val intent =
                    Intent(
                        activity,
                        GalveRoActivity::class.java
                    ).apply {
                        putExtra(
                            "practiceFromReport",
                            activity.isFromHistory
                        )
                        putExtra(
                            "practiceMetadata",
                            viewModel.practiceMetadata
                        )
                        putExtra(
                            "practiceSwingMetadata",
                            viewModel.practiceSwingMetadata
                        )
                        putExtra(
                            "practiceIsLastAnalyseFailed",
                            activity.isLastAnalyseFailed
                        )
                        // The drill's feedback time is passed only when enabled; otherwise 0 is
                        // sent, even if the screen opened only because analysis failed.
                        putExtra(
                            "INTENT_PARAM_PRACTICE_FEEDBACK_TIME",
                            if (
                                activity.recordSetting
                                    .isFeedbackTimePostureDrillEnable
                            ) {
                                activity.recordSetting
                                    .feedbackTimePostureDrill
                            } else {
                                0
                            }
                        )
                    }

                // The intent is built from the view model's metadata before resetRecord runs, and
                // camera control is set to PAUSE only after the launch call.
                activity.reportLauncher.launch(intent)

                viewModel.resetRecord()
                viewModel.changeStateForCameraControl(PracticeState.PAUSE)

            } else {
                // Reached only with a SUCCESS result and no enabled, non-zero drill feedback time.
                activity.onRecordProcessDone()
            }

        } else {

            val analysisResult =
                viewModel.practiceSwingMetadata
                    .practiceAnalysisResult

            // True only for a SUCCESS that reaches the goal with the first page disabled and the
            // second enabled. For example, goal 10, count 10, first off and second on skips
            // feedback even though shouldOpenFeedback is true. With the first page enabled, or a
            // count of 9 of 10, feedback still opens.
            val completeSessionEarly =
                analysisResult == PracticeAnalysisResult.SUCCESS &&
                        viewModel.practiceMetadata
                            .dorriRa.goalSwingCount ==
                        viewModel.practiceSwingMetadata
                            .currSwingCount &&
                        !activity.recordSetting
                            .isFeedbackTimeIxraToFirstPageEnable &&
                        activity.recordSetting
                            .isFeedbackTimeIxraToSecondPageEnable

            // Any enabled page or any non-SUCCESS result requests feedback. With both pages
            // disabled and a SUCCESS, the flow goes to onRecordProcessDone.
            val shouldOpenFeedback =
                activity.recordSetting
                    .isFeedbackTimeIxraToFirstPageEnable ||
                        activity.recordSetting
                            .isFeedbackTimeIxraToSecondPageEnable ||
                        analysisResult != PracticeAnalysisResult.SUCCESS

            if (
                shouldOpenFeedback &&
                !completeSessionEarly
            ) {

                val intent =
                    Intent(
                        activity,
                        PracticeIxraToFeedbackActivity::class.java
                    ).apply {
                        putExtra(
                            "practiceFromReport",
                            activity.isFromHistory
                        )
                        putExtra(
                            "practiceMetadata",
                            viewModel.practiceMetadata
                        )
                        putExtra(
                            "practiceSwingMetadata",
                            viewModel.practiceSwingMetadata
                        )
                        // Each page's time is its setting when that page is enabled and 0
                        // otherwise, so first off and second on with 8 becomes (0, 8).
                        putExtra(
                            "practiceIxraToFeedback",
                            PracticeIxraToFeedbackTime(
                                if (
                                    activity.recordSetting
                                        .isFeedbackTimeIxraToFirstPageEnable
                                ) {
                                    activity.recordSetting
                                        .feedbackTimeIxraToFirstPage
                                } else {
                                    0
                                },
                                if (
                                    activity.recordSetting
                                        .isFeedbackTimeIxraToSecondPageEnable
                                ) {
                                    activity.recordSetting
                                        .feedbackTimeIxraToSecondPage
                                } else {
                                    0
                                }
                            )
                        )
                        putExtra(
                            "practiceIsLastAnalyseFailed",
                            activity.isLastAnalyseFailed
                        )
                    }

                activity.reportLauncher.launch(intent)

                viewModel.resetRecord()
                viewModel.changeStateForCameraControl(PracticeState.PAUSE)

            } else {
                // Reached for a SUCCESS with both pages disabled, or for the early-completion case
                // above.
                activity.onRecordProcessDone()
            }
        }
    }
}
