/*
 * Builds practice pose-and-step entities from JSON strings, and rebuilds GFESteps from such an
 * entity. The two builder methods only copy the strings into the entity, and the second leaves
 * posePosture and stepsPosture unset. toStepsFrom reads the Poses and Steps arrays and turns each
 * pose frame into a GFEPose. It finds that frame's step by FrameIndex and records both the pose
 * and the step's frame index in GFESteps.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import android.graphics.PointF
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEJointId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPose
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import org.json.JSONObject

object PoseAndStepMapper {
    private const val POSE_STEP_ID_JSON_CLASSIFY_VALUE = 1

    fun toPracticePostureStepAndPoseEntityFrom(
        swingId: String,
        pose: String,
        posePosture: String,
        steps: String,
        stepsPosture: String
    ): PracticePoseAndStepEntity {
        return PracticePoseAndStepEntity(
            swingId = swingId,
            poseWithoutSteps = pose,
            posePosture = posePosture,
            steps = steps,
            stepsPosture = stepsPosture
        )
    }

    fun toPracticeIxraToStepAndPoseEntityFrom(
        swingId: String,
        pose: String,
        steps: String
    ): PracticePoseAndStepEntity {
        return PracticePoseAndStepEntity(
            swingId = swingId,
            poseWithoutSteps = pose,
            steps = steps
        )
    }

    fun toStepsFrom(
        practicePoseAndStepEntity: PracticePoseAndStepEntity
    ): GFESteps {
        // 포즈 프레임을 단계별로 매칭하여 반환.

        val steps = GFESteps()

        // Both strings must hold objects with these arrays. org.json throws JSONException if the
        // text or the key is missing.
        val posesStep = JSONObject(practicePoseAndStepEntity.poseWithoutSteps).getJSONArray("Poses") // 모든 포즈 프레임들을 담은 Array
        val stepsStep = JSONObject(practicePoseAndStepEntity.steps).getJSONArray("Steps") // 단계별로 프레임을 매칭한 정보를 담고 있는 Array

        val posesStepCnt = posesStep.length()
        for (i in 0 until posesStepCnt) {
            val poseJsonObject = posesStep.getJSONObject(i) // 포즈 프레임 하나
            val pointsArray = poseJsonObject.getJSONArray("Points")
            val currFrameIndex = poseJsonObject.getInt("FrameIndex")

            // Frames for which GFESteps already reports a valid pose at this index are skipped
            // before any point is read.
            if (steps.isFrameIndexPoseValid(currFrameIndex)) continue

            val pose = HashMap<GFEJointId, PointF>()
            val heatmaps = HashMap<GFEJointId, Float>()

            val pointCnt = pointsArray.length()
            for (j in 0 until pointCnt) {
                val jointObject = pointsArray.getJSONObject(j) // 하나의 관절
                // The joint id comes from the point's position in Points, not from a field inside
                // it. The first point maps to joint 0, the second to joint 1, and so on.
                pose[GFEJointId.fromSwigValue(j)] = PointF(jointObject.getDouble("x").toFloat(), jointObject.getDouble("y").toFloat())
            }

            // A frame with no entry in Steps keeps NONE. The loop takes the first Steps entry with
            // the same FrameIndex, so any later duplicate entry is ignored.
            var matchedStepId = GFEStepId.NONE.swigValue
            val stepsStepCnt = stepsStep.length()
            for (k in 0 until stepsStepCnt) {
                val stepsFrameJobject = stepsStep.getJSONObject(k)
                if (stepsFrameJobject.getInt("FrameIndex") == currFrameIndex) {
                    // For example, a stored Type of 3 gives step value 2.
                    matchedStepId = stepsFrameJobject.getInt("Type") - 1 // DB에 저장될 step 값은 engine값에서 1 더한 값이므로 다시 빼줌
                    break
                }
            }

            // FINISH보다 큰 값은 NONE으로 치환
            if (matchedStepId > GFEStepId.FINISH.swigValue) {
                matchedStepId = GFEStepId.NONE.swigValue
            }

            // The pose and the frame-index record both use the resolved step, so frames resolved
            // to NONE are stored too.
            steps.updatePose(currFrameIndex, GFEPose(GFEStepId.fromSwigValue(matchedStepId), pose, heatmaps))
            steps.setFrameIndex(GFEStepId.fromSwigValue(matchedStepId), currFrameIndex)
        }
        return steps
    }
}
