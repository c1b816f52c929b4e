package app.posture

import kotlinx.coroutines.flow.FlowCollector
import app.support2.UiHelper
import app.analysis.AnalysisPosition
import app.report.posture.AiReportPostureFragment as PostureProblemFragment

/* 현재 분석 위치에 따라 스크롤 이동하는 인스턴스 */
internal class PostureAnalysisPositionCollector(
    private val fragment: PostureProblemFragment
) {
    suspend fun collect() {
        fragment.bodyViewModel.analysisPosition.collect(PostureAnalysisPositionEmitter(fragment))
    }

    private class PostureAnalysisPositionEmitter(
        private val fragment: PostureProblemFragment
    ) : FlowCollector<PostureCoachMarkViewModel.Action.PostureAnalysis> {
        /**
         * Turns the coach-mark target into a Y scroll offset in the fragment's layout.
         */
        override suspend fun emit(value: PostureCoachMarkViewModel.Action.PostureAnalysis) {
            fragment.apply {
                val topPosition = value.topPosition
                val analysisPosition = value.type
                val scrollPositionY = when (analysisPosition) {
                    AnalysisPosition.PROBLEM_TITLE -> {
                        binding.aiReportPostureProblemTitleContainer.top
                    }

                    AnalysisPosition.POSTURE_ANALYSIS_VIDEO -> {
                        binding.aiReportPostureVideoContainer.top
                    }

                    AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION -> {
                        // The description target adds the emitted offset inside the description
                        // container to that container's top.
                        binding.aiReportPostureDescriptionContainer.top + topPosition
                    }

                    AnalysisPosition.POSTURE_PERFECT -> {
                        // The perfect-posture target sits 120 dp below the YouTube layout's top
                        // plus the YouTube container's height. For example, at density 2 it is 240 px + top +
                        // height.
                        UiHelper.intDpToPx(120, fragment.requireContext()) + binding.aiReportPostureYoutubeLayout.top + binding.aiReportPostureYoutubeContainer.height
                    }

                    AnalysisPosition.YOUTUBE -> {
                        // The YouTube list reports its offset inside its own container.
                        binding.aiReportPostureYoutubeContainer.top + topPosition
                    }
                }
                // The flag is true only for the problem title target.
                coachMarkViewModel.setCoachMarkScrollEvent(
                    scrollPositionY, analysisPosition == AnalysisPosition.PROBLEM_TITLE
                )
            }

        }
    }

}
