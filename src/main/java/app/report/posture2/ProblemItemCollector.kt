/*
 * Switches the fragment to each problem item emitted by the problem view model. It stores the
 * problem type, recolours both skeleton lines, sets the frame ranges for the user and pro swings,
 * seeks the active player to the user range's start and points both guide lines at the problem.
 * Null items, INVALID types and a type identical to the current one return early, so a repeated
 * emission changes nothing. The user range is found in extracted-frame indices and then rescaled
 * onto the original video's frame count.
 */
package app.report.posture2

import app.problem.ProblemFilter
import problem.ProblemType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType

class ProblemItemCollector(private val fragment: PostureVideoFragment) {
    suspend fun collect() {
        val handback = fragment.problemViewModel
        handback.problemItemFlow.collect(ProblemItemEmitter(fragment))
    }

    class ProblemItemEmitter(private val fragment: PostureVideoFragment) : kotlinx.coroutines.flow.FlowCollector<GFESolleVelItem?> {
        override suspend fun emit(value: GFESolleVelItem?) {
            run {
                val problemItem = value ?: return
                if (
                    problemItem.type == GFESolleVelType.INVALID
                ) {
                    return
                }

                val problemType =
                    ProblemType.fromValue(problemItem.type.swigValue)

                // Identity comparison: when the type is the one already stored, nothing below
                // runs; the new type is stored before any view is touched.
                if (fragment.problemType === problemType) return

                fragment.problemType = problemType

                val problemSeverity = problemItem.severity

                val videoItem = fragment.binding
                // Only the user's skeleton shows the severity colour; the pro skeleton always
                // takes BEST's colour.
                videoItem.bottomSkeletonLine.setProblemColor(problemSeverity.color)
                videoItem.skeletonLine.setProblemColor(GFESolleVelSeverity.BEST.color)

                val problemFilter =
                    ProblemFilter.fromProblemType(problemType)

                // user swing
                val userSwing = fragment.userSwing
                val userFrameProgress = fragment.userFrameProgress
                userFrameProgress.currentFrameIndex = userSwing.getFrameIndex(
                    problemType.step
                )
                userFrameProgress.startFrameIndex = userSwing.getFrameIndex(
                    problemFilter.startStep
                )
                userFrameProgress.endFrameIndex = userSwing.getFrameIndex(
                    problemFilter.endStep
                )

                userSwing.videoInfo.let {

                    // A duration of at most 1,000,000 is divided by 1000 and a larger one by
                    // 1,000,000. For example, duration 5,000 at 30 fps gives 5000*30/1000 = 150
                    // original frames.
                    val timeBase = if (
                        it.duration <= 1000000L
                    ) {
                        1000L
                    } else {
                        1000000L
                    }

                    userFrameProgress.originFrameCount =
                        ((it.duration * it.fps / timeBase)).toInt()
                    // A null extractFrameCount becomes 0, which skips the rescaling below and
                    // leaves the extracted indices as they are.
                    userFrameProgress.extractedFrameCount = it.extractFrameCount ?: 0

                    // Rescale extracted-frame indices onto the original video's frames
                    if (
                        userFrameProgress.extractedFrameCount != 0
                    ) {
                        // For example, 150 original frames, 50 extracted and a start index of 10
                        // give 150*10/50 = 30; currentFrameIndex is not rescaled.
                        userFrameProgress.startFrameIndex =
                            (((userFrameProgress.originFrameCount * userFrameProgress.startFrameIndex)).toFloat() / userFrameProgress.extractedFrameCount.toFloat()).toInt()
                        userFrameProgress.endFrameIndex =
                            (((userFrameProgress.originFrameCount * userFrameProgress.endFrameIndex)).toFloat() / userFrameProgress.extractedFrameCount.toFloat()).toInt()
                    }
                }
                // The seek uses the user range's start even when the pro player is active.
                fragment.activePlayer?.seekTo(userFrameProgress.startFrameIndex)

                // pro swing
                val proSwing = fragment.proSwing
                val proFrameProgress = fragment.proFrameProgress
                // Pro indices come from frameIndex and are used without rescaling.
                proFrameProgress.currentFrameIndex = proSwing.frameIndex(
                    problemType.step
                )
                proFrameProgress.startFrameIndex = proSwing.frameIndex(
                    problemFilter.startStep
                )
                proFrameProgress.endFrameIndex = proSwing.frameIndex(
                    problemFilter.endStep
                )


                val assistLineView = videoItem.topGuideLine
                assistLineView.setCurrentProblemAssistLine(problemType)

                val guideLineView = videoItem.guideLine
                guideLineView.setCurrentProblemAssistLine(problemType)

                // showSwing(true) runs again only when the pro player is the active one.
                if (fragment.activePlayer == fragment.proPlayer) {
                    fragment.showSwing(true)
                }
            }
        }
    }
}
