/*
 * Supplies guideline render items for a pro swing by delegating to the session's result, and
 * answers with an empty GFEGuideLine when no result is loaded. For the three whole-swing shoulder,
 * hip and spine types, it looks up the step's frame in the session's steps and reads the matching
 * kinematics value at that frame. It then stamps that value onto every item the result returns.
 * All other types pass straight through from the result.
 */
package app.swing

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEKinematicsType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItemGenerator
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingGuidelineType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType

class ProSwingGuidelineGenerator(private val session: ProSwingSession) :
    GFERenderItemGenerator {
    override fun getGuidelineProblemSkeleton(
        problemIndex: Int,
        type: GFESolleVelType
    ): GFEGuideLine {
        return session.result?.getGuidelineProblemSkeleton(problemIndex, type) ?: GFEGuideLine()
    }

    override fun getGuidelineSwing(
        stepId: GFEStepId,
        type: GFESwingGuidelineType
    ): GFEGuideLine {
        return when (type) {
            GFESwingGuidelineType.ALL_ROTATE_SHOULDER,
            GFESwingGuidelineType.ALL_ROTATE_HIP,
            GFESwingGuidelineType.ALL_SPINE_DEGREE -> {
                val frameIndex = session.frameIndex(stepId)
                val kinematics = session.result?.kinematics ?: return GFEGuideLine()
                val kinematicsType = when (type) {
                    GFESwingGuidelineType.ALL_ROTATE_SHOULDER -> GFEKinematicsType.SHOULDER_ROTATION
                    GFESwingGuidelineType.ALL_ROTATE_HIP -> GFEKinematicsType.HIP_ROTATION
                    else -> GFEKinematicsType.SPINE_ANGLE
                }
                // The value is read once per call, so every returned item carries the same number
                // for this step's frame.
                val rotation = kinematics.getValue(kinematicsType, frameIndex)
                session.result?.getGuidelineSwing(stepId, type)?.items.orEmpty()
                    .map { it.copy(value = rotation) }
                    .let { GFEGuideLine(it) }
            }
            else -> session.result?.getGuidelineSwing(stepId, type) ?: GFEGuideLine()
        }
    }
}
