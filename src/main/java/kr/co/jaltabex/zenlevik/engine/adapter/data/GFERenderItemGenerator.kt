package kr.co.jaltabex.zenlevik.engine.adapter.data

import java.io.Serializable

/**
 * Supplies guideline skeletons, either for a problem type under a pose direction or for a swing
 * step; implementations must also be Serializable.
 */
interface GFERenderItemGenerator: Serializable {
    fun getGuidelineProblemSkeleton(
        poseDirection: Int,
        problemType: GFESolleVelType,
    ): GFEGuideLine

    fun getGuidelineSwing(
        stepId: GFEStepId,
        guidelineType: GFESwingGuidelineType,
    ): GFEGuideLine
}
