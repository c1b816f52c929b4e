package app.posture

import ai_report.posture_problem.description.PostureDescriptionFragment
import app.view2.makeGone
import app.view2.makeVisible
import youtube.YoutubeVideoFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.report.flow.ReportViewModel.ReportEvent
import app.report.posture.AiReportPostureFragment as PostureProblemFragment
import kotlinx.coroutines.flow.filterIsInstance

internal class PostureDataStatusCollector(
    private val fragment: PostureProblemFragment
) {
    suspend fun collect() {
        fragment.analysisViewModel.dialogFlow.filterIsInstance<ReportEvent.PostureDataLoadStatus>().collect(
            PostureDataStatusEmitter(fragment)
        )
    }

    private class PostureDataStatusEmitter(
        private val fragment: PostureProblemFragment
    ) : FlowCollector<ReportEvent.PostureDataLoadStatus> {
        /**
         * Each load status drives which child fragments and layouts are shown: the title's
         * brings in the video, the video's the description, the description's the YouTube list.
         */
        override suspend fun emit(value: ReportEvent.PostureDataLoadStatus) {
            fragment.apply {
                when (value.status) {
                    DataLoadStatus.TITLE_INIT_DONE -> {
                        // Once the title is in, the fail layout is shown together with the video
                        // fragment.
                        binding.aiReportPostureAnalysisFailLayout.makeVisible()
                        showVideoFragment(this)
                    }

                    /* 자세 분석 완료 */
                    DataLoadStatus.VIDEO_INIT_DONE -> {
                        // The description fragment is created only once, on the first video
                        // init event.
                        if (coachMarkFragment == null) {
                            with(childFragmentManager.beginTransaction()) {
                                coachMarkFragment = PostureDescriptionFragment()
                                add(
                                    binding.aiReportPostureDescriptionContainer.id,
                                    coachMarkFragment ?: throw IllegalStateException("coachMarkFragment"),
                                    "AiReportPostureProblemDescriptionFragment"
                                )
                                show(coachMarkFragment ?: throw IllegalStateException("coachMarkFragment"))
                                // State loss is allowed because the event can arrive after the
                                // host's state is saved.
                                commitAllowingStateLoss()
                            }
                        }
                    }

                    /* 비디오 클릭 */
                    DataLoadStatus.DESCRIPTION_INIT_DONE -> {
                        val player = videoFragment
                        // With no video yet, this only adds the video. It skips the YouTube and
                        // perfect-posture steps until the next event.
                        if (player == null) {
                            /* 아직 비디오가 없을 경우엔 비디오를 추가 */
                            showVideoFragment(this)
                            return
                        } else {
                            // Replay restarts from 0 only after the player finished initialising.
                            // Otherwise the event changes nothing in the player.
                            if (player.videoInitDone) {
                                player.activePlayer?.playFrom(0)
                            }
                        }
                        // With no network the empty state replaces YouTube. The YouTube fragment
                        // is added only once, when the network is up.
                        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                            updateEmptyProblemTableIfNoProblems()
                        } else if (dialogFragment == null) {
                            /* 유튜브 비디오 */
                            with(childFragmentManager.beginTransaction()) {
                                dialogFragment = YoutubeVideoFragment()
                                add(
                                    binding.aiReportPostureYoutubeContainer.id,
                                    dialogFragment ?: throw IllegalStateException("dialogFragment"),
                                    "YoutubeVideoFragment"
                                )
                                show(dialogFragment ?: throw IllegalStateException("dialogFragment"))
                                commitAllowingStateLoss()
                            }
                            // The isReady flag picks which padding layout is visible. Exactly one
                            // of the two is shown.
                            val isReady = metadataViewModel.isReady
                            binding.apply {
                                if (!isReady) {
                                    aiReportPostureYoutubeLayoutPaddingDefault.makeVisible()
                                    aiReportPostureYoutubeLayoutPaddingAdvancedPlan.makeGone()
                                } else {
                                    aiReportPostureYoutubeLayoutPaddingDefault.makeGone()
                                    aiReportPostureYoutubeLayoutPaddingAdvancedPlan.makeVisible()
                                }
                            }
                        }

                        // This runs on every event that reaches this point, whether or not the
                        // network is available.
                        showPerfectPosture()
                    }

                    /* 자세 분석 실패 */
                    DataLoadStatus.PROBLEM_NOT_EXIST -> {
                        showAnalysisFail()
                    }
                }
            }
        }
    }
}
