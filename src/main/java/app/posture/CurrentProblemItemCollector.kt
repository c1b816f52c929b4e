/*
 * Listens to the problem-item flow and, on the first usable item, adds the problem title fragment
 * to its container. The new fragment is stored in the host's postureAdapter, so later items find
 * it set and add nothing.
 */
package app.posture

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import app.aireport.PostureProblemTitleFragment
import app.report.posture.AiReportPostureFragment as PostureProblemFragment

internal class CurrentProblemItemCollector(private val fragment: PostureProblemFragment) {
    suspend fun collect() {
        fragment.problemViewModel.problemItemFlow.collect(ProblemItemEmitter(fragment))
    }

    private class ProblemItemEmitter(private val fragment: PostureProblemFragment) : FlowCollector<GFESolleVelItem?> {
        override suspend fun emit(value: GFESolleVelItem?) {
            // Null items and INVALID items are ignored and do not add the title.
            if (value == null) return
            if (value.type == GFESolleVelType.INVALID) return
            // This check means the title fragment is added at most once for each host fragment.
            if (fragment.postureAdapter == null) {
                /* 문제 제목 프레그먼트 추가 */
                with(fragment.childFragmentManager.beginTransaction()) {
                    fragment.postureAdapter = PostureProblemTitleFragment()
                    add(
                        fragment.binding.aiReportPostureProblemTitleContainer.id,
                        fragment.postureAdapter
                            ?: throw IllegalStateException("postureAdapter"),
                        "AiReportPostureProblemTitleFragment"
                    )
                    show(
                        fragment.postureAdapter
                            ?: throw IllegalStateException("postureAdapter")
                    )
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // host's state has been saved.
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
