/*
 * Converts body poses between the engine's Pose object and a Kotlin form keyed by GFEJointId,
 * which holds a step id, joint points and per-joint heatmap values. create(raw) reads a Pose into
 * this form, getRaw rebuilds a Pose from it, and getRawV2 flattens it into a list of GFEPointsV2.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.PointF
import java.util.EnumMap
import kr.co.jaltabex.zenlevik.engine.Heatmaps
import kr.co.jaltabex.zenlevik.engine.Joints
import kr.co.jaltabex.zenlevik.engine.Point2d
import kr.co.jaltabex.zenlevik.engine.Pose
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.poses.GFEPointsV2
import kr.co.jaltabex.zenlevik.engine.adapter.toPoint2d
import kr.co.jaltabex.zenlevik.engine.adapter.toPointF

data class GFEPose(
    var stepId: GFEStepId,
    var joints: Map<GFEJointId, PointF>,
    var heatmaps: Map<GFEJointId, Float> = EnumMap(GFEJointId::class.java)
) {
    companion object {
        const val JOINT_COUNT = 17
        /**
         * Empty pose: step NONE, no joints and no heatmaps.
         */
        fun create(): GFEPose = GFEPose(
            GFEStepId.NONE,
            EnumMap(GFEJointId::class.java),
        )

        fun create(raw: Pose): GFEPose {
            val joints: MutableMap<GFEJointId, PointF> = HashMap()
            val heatmaps: MutableMap<GFEJointId, Float> = HashMap()

            // Reads indices 0 to 16, converting each through GFEJointId.fromSwigValue and asking
            // the Pose for that joint's point and heatmap value.
            for (i in 0..<JOINT_COUNT) {
                val id: GFEJointId = GFEJointId.Companion.fromSwigValue(i)
                val point2d: Point2d = raw.joint(id.raw)
                joints[id] = point2d.toPointF()
                heatmaps[id] = raw.heatmap(id.raw)
            }
            return GFEPose(
                stepId = GFEStepId.Companion.fromRaw(raw.StepID()),
                joints = joints,
                heatmaps = heatmaps
            )
        }

        fun create(raw: List<GFEPointsV2>){
            val joints: MutableMap<GFEJointId, PointF> = HashMap()
            val heatmaps: MutableMap<GFEJointId, Float> = HashMap()
            for (i in 0..<JOINT_COUNT){
                val id : GFEJointId = GFEJointId.fromSwigValue(i)
                joints[id] = raw[i].toPointF()
                heatmaps[id] = raw[i].hm
            }
        }
    }

    fun getRaw(): Pose{
        val outputJoints = Joints()
        joints.forEach { (jointId, pointF) ->
            outputJoints.put(jointId.raw, pointF.toPoint2d())
        }
        val outputHeatmaps = Heatmaps()
        // An empty heatmap map selects the joints-only Pose constructor, so the unfilled Heatmaps
        // object is left unused.
        val outputPose = if(heatmaps.isEmpty()) {
            Pose(outputJoints)
        } else {
            heatmaps.forEach { (jointId, rawValue) ->
                outputHeatmaps.put(jointId.raw, rawValue)
            }
            Pose(outputJoints, outputHeatmaps)
        }

        // The step id is not a constructor argument, so it is set on the built Pose before it is
        // returned.
        return outputPose.apply { SetStepID(stepId.getRaw()) }

    }

    fun getRawV2() : List<GFEPointsV2>{
        val points = mutableListOf<GFEPointsV2>()
        // Walks every GFEJointId in declaration order and skips joints with no point; a missing
        // heatmap becomes -1, and the joint's ordinal is written as its index.
        GFEJointId.entries.forEach {
            val hm = heatmaps[it] ?: -1f
            val pointF = joints[it]

            if(pointF != null) {
                points.add(
                    GFEPointsV2(
                        pointF.x, pointF.y, it.ordinal,hm
                    )
                )
            }
        }
        return points
    }
}
