package app.posture

import ai_report.posture_problem.description.PostureDescriptionFragment
import app.view2.makeGone
import app.view2.makeVisible
import youtube.YoutubeVideoFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.report.AnalysisViewModel.ReportEvent

internal class PostureDataStatusCollector(
    private val fragment: PostureProblemFragment
) {
    suspend fun collect() {
        fragment.getAnalysisViewModel().dialogFlow.collect(
            PostureDataStatusEmitter(fragment)
        )
    }

    private class PostureDataStatusEmitter(
        private val fragment: PostureProblemFragment
    ) : FlowCollector<ReportEvent.PostureDataLoadStatus> {
        /**
         * Each load status drives which child fragments and layouts are shown.
         */
        override suspend fun emit(value: ReportEvent.PostureDataLoadStatus) {
            fragment.apply {
                when (value.status) {
                    ReportEvent.PostureDataLoadStatus.Status.STATUS_LOADING -> {
                        // While loading, the fail layout is shown together with the video
                        // fragment.
                        binding.aiReportPostureAnalysisFailLayout.makeVisible()
                        showVideoFragment()
                    }

                    /* 자세 분석 완료 */
                    ReportEvent.PostureDataLoadStatus.Status.STATUS_ANALYSIS_COMPLETE -> {
                        // The description fragment is created only once, on the first completion
                        // event.
                        if (descriptionFragment == null) {
                            with(childFragmentManager.beginTransaction()) {
                                descriptionFragment = PostureDescriptionFragment()
                                add(
                                    binding.frameFourth.id,
                                    descriptionFragment ?: throw IllegalStateException("descriptionFragment"),
                                    "AiReportPostureProblemDescriptionFragment"
                                )
                                show(descriptionFragment ?: throw IllegalStateException("descriptionFragment"))
                                // State loss is allowed because the event can arrive after the
                                // host's state is saved.
                                commitAllowingStateLoss()
                            }
                        }
                    }

                    /* 비디오 클릭 */
                    ReportEvent.PostureDataLoadStatus.Status.STATUS_VIDEO_CLICK -> {
                        val player = videoFragment
                        // A first click with no video only adds the video. It skips the YouTube
                        // and perfect-posture steps until the next click.
                        if (player == null) {
                            /* 아직 비디오가 없을 경우엔 비디오를 추가 */
                            showVideoFragment()
                            return
                        } else {
                            // Replay restarts from 0 only after the player finished initialising.
                            // Otherwise the click changes nothing in the player.
                            if (player.videoInitDone) {
                                player.activePlayer?.playFrom(0)
                            }
                        }
                        // With no network the empty state replaces YouTube. The YouTube fragment
                        // is added only once, when the network is up.
                        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                            updateEmptyState()
                        } else if (youtubeVideoFragment == null) {
                            /* 유튜브 비디오 */
                            with(childFragmentManager.beginTransaction()) {
                                youtubeVideoFragment = YoutubeVideoFragment()
                                add(
                                    binding.frameSeventh.id,
                                    youtubeVideoFragment ?: throw IllegalStateException("youtubeVideoFragment"),
                                    "YoutubeVideoFragment"
                                )
                                show(youtubeVideoFragment ?: throw IllegalStateException("youtubeVideoFragment"))
                                commitAllowingStateLoss()
                            }
                            // The isReady flag picks which padding layout is visible. Exactly one
                            // of the two is shown.
                            val isReady = metadataViewModel.value.isReady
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

                        // This runs on every click that reaches this point, whether or not the
                        // network is available.
                        showPerfectPosture()
                    }

                    /* 자세 분석 실패 */
                    ReportEvent.PostureDataLoadStatus.Status.STATUS_ANALYSIS_FAIL -> {
                        showAnalysisFail()
                    }
                }
            }
        }
    }
}
