/*
 * Supplies guideline render items from a ProSwingMetadata source by delegating to its ralleRel,
 * and falls back to an empty GFEGuideLine when that is null. For the three whole-swing shoulder,
 * hip and spine types, it finds the step's frame in source.steps and reads the matching kinematics
 * value there. It then copies that value into every returned item. Other types come back from
 * ralleRel unchanged. The logic matches ProSwingGuidelineGenerator except for where the data comes
 * from.
 */
package app.swing

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEKinematicsType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItemGenerator
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingGuidelineType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType

class SwingGuidelineGenerator(private val source: ProSwingMetadata) :
    GFERenderItemGenerator {
    override fun getGuidelineProblemSkeleton(
        problemIndex: Int,
        type: GFESolleVelType
    ): GFEGuideLine {
        return source.ralleRel?.getGuidelineProblemSkeleton(problemIndex, type) ?: GFEGuideLine()
    }

    override fun getGuidelineSwing(
        stepId: GFEStepId,
        type: GFESwingGuidelineType
    ): GFEGuideLine {
        return when (type) {
            GFESwingGuidelineType.ALL_ROTATE_SHOULDER,
            GFESwingGuidelineType.ALL_ROTATE_HIP,
            GFESwingGuidelineType.ALL_SPINE_DEGREE -> {
                val frameIndex = source.steps.getFrameIndex(stepId)
                // Without ralleRel or its kinematics, the early return skips the item lookup
                // entirely.
                val kinematics = source.ralleRel?.kinematics ?: return GFEGuideLine()
                val kinematicsType = when (type) {
                    GFESwingGuidelineType.ALL_ROTATE_SHOULDER -> GFEKinematicsType.SHOULDER_ROTATION
                    GFESwingGuidelineType.ALL_ROTATE_HIP -> GFEKinematicsType.HIP_ROTATION
                    else -> GFEKinematicsType.SPINE_ANGLE
                }
                val rotation = kinematics.getValue(kinematicsType, frameIndex)
                source.ralleRel?.getGuidelineSwing(stepId, type)?.items.orEmpty()
                    .map { it.copy(value = rotation) }
                    .let { GFEGuideLine(it) }
            }
            else -> source.ralleRel?.getGuidelineSwing(stepId, type) ?: GFEGuideLine()
        }
    }
}
