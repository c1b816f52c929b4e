package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import android.graphics.PointF

import org.json.JSONArray
import org.json.JSONObject

import app.support2.CommonUtils.Companion.logMessage as logd

import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAuxStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEJointId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPose
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps

object StepsMapper {
    // 각각의 Step들이 존재하는 Pose에 대한 JSON classify key value
    private const val POSE_STEP_ID_JSON_CLASSIFY_VALUE = 1

    private fun toStepsFromWhenNotExistStepsJsonString(
        json: String
    ): GFESteps {
        val steps = GFESteps()
        try {
            val rootJson = JSONObject(json)
            val posesJson: JSONArray = rootJson.getJSONArray("Poses")

            for (idx in 0 until posesJson.length()) {
                val poseJson = posesJson.getJSONObject(idx)
                val jointsJson = poseJson.getJSONArray("Points")

                val frameIndex = poseJson.getInt("FrameIndex")
                // When isFrameIndexPoseValid is true for a frame, a later pose with the same
                // FrameIndex is skipped, so the first occurrence wins.
                if (steps.isFrameIndexPoseValid(frameIndex)) {
                    continue
                }

                val poseClassify = poseJson.getInt("Type")
                // type id 를 engine step id 에 맞추어 변환하기 (FINISH 보다 큰 값은 NONE 으로 처리)
                val intResultStepId = poseClassify - 1
                val convertInStepId =
                    if (intResultStepId > GFEStepId.FINISH.swigValue) GFEStepId.NONE.swigValue else intResultStepId

                // Scene에서 쓰이는 joint에 대한 map 초기화
                val joints = HashMap<GFEJointId, PointF>()
                val jointScores = HashMap<GFEJointId, Float>()

                // Point(joint) 정보 저장하기
                for (jointIdx in 0 until jointsJson.length()) {
                    val jointJson = jointsJson.getJSONObject(jointIdx)
                    // Joint identity comes from array position, not from a field in the JSON, so
                    // the Points array order must match the GFEJointId swig order.
                    val jointId = GFEJointId.fromSwigValue(jointIdx)
                    joints[jointId] = PointF(jointJson.getDouble("x").toFloat(), jointJson.getDouble("y").toFloat())
                    // Heat-map scores ("Hm") are read only on this path. The separate-steps path
                    // leaves jointScores empty.
                    jointScores[jointId] = jointJson.getDouble("Hm").toFloat()
                }

                steps.updatePose(frameIndex, GFEPose(GFEStepId.fromSwigValue(convertInStepId), joints, jointScores))
                steps.setFrameIndex(GFEStepId.fromSwigValue(convertInStepId), frameIndex)
            }

        } catch (e: java.lang.Exception) {
            logd("TAG_DEBUG", "convert json to pro steps error : $e")
        }
        return steps
    }

    /**
     * GFEStep 인스턴스에서 스윙 메타데이터중 포즈 데이터만 쪼개내는 함수. ADDRESS부터 FINISH 까지 쪼개냄.
     */
    fun toPoseJsonStringFrom(steps: GFESteps): String? {
        return try {
            val resultJson = JSONObject()
            val posesJson = JSONArray()
            val addressFrameIndex = steps.getFrameIndex(GFEStepId.ADDRESS)
            val finishFrameIndex = steps.getFrameIndex(GFEStepId.FINISH)
            // Only frames from ADDRESS through FINISH inclusive are written. If FINISH is before
            // ADDRESS, the range is empty and "Poses" is an empty array.
            for (index in addressFrameIndex..finishFrameIndex) {

                // Frames without a pose are skipped with a log, so the output may have gaps in
                // FrameIndex.
                if (steps.isPoseExist(index)) {
                    posesJson.put(
                        PoseMapper.toJsonObjectFrom(
                            index,
                            steps.getPose(index)
                        )
                    )
                } else {
                    logd("TAG_DEBUG", "$index pose not exist!")
                }
            }
            resultJson.put("Poses", posesJson)

            resultJson.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 스윙 엔티티의 포즈/스텝 Json 데이터로 GFESteps 생성
     * */
    fun toStepsFrom(
        swingEntity: SwingEntity,
        auxStepEntity: SwingAuxStepEntity? = null
    ): GFESteps {
        val steps: GFESteps
        // An empty pose string means poses and steps are stored separately, so both
        // poseWithoutSteps and steps are parsed here. Otherwise the combined pose string already
        // carries each pose's Type and is read by the helper. A parse failure in this branch is
        // not caught and propagates to the caller.
        if (swingEntity.pose.isEmpty()) {
            steps = GFESteps()

            // 스윙 포즈 Json 데이터 가져옴
            val posesJson = JSONObject(swingEntity.poseWithoutSteps).getJSONArray("Poses")

            // 스윙 Step Json 데이터 가져옴
            val stepsJson = JSONObject(swingEntity.steps).getJSONArray("Steps")

            for (idx in 0 until posesJson.length()) {
                val poseJson = posesJson.getJSONObject(idx)
                val jointsJson = poseJson.getJSONArray("Points")

                val frameIndex = poseJson.getInt("FrameIndex")
                if (steps.isFrameIndexPoseValid(frameIndex)) {
                    continue
                }

                // Scene에서 쓰이는 joint에 대한 map 초기화
                val joints = HashMap<GFEJointId, PointF>()
                val jointScores = HashMap<GFEJointId, Float>()


                // Point(joint) 정보 저장하기
                for (jointIdx in 0 until jointsJson.length()) {
                    val jointJson = jointsJson.getJSONObject(jointIdx)
                    val jointId = GFEJointId.fromSwigValue(jointIdx)
                    joints[jointId] = PointF(jointJson.getDouble("x").toFloat(), jointJson.getDouble("y").toFloat())
                }

                // A pose whose frame matches no entry in Steps keeps NONE.
                var intResultStepId = GFEStepId.NONE.swigValue

                // Step 정보 먼저 파싱하기
                for (i in 0 until stepsJson.length()) {
                    val stepJson = stepsJson.getJSONObject(i)

                    // 현재 compure 인덱스와 frame index 가 같을 경우만 step id 저장
                    if (stepJson.getInt("FrameIndex") == frameIndex) {
                        // Type 아이디값과 엔진 step id swig 값이 1차이가 남으므로 -1 해줌
                        intResultStepId = stepJson.getInt("Type") - 1
                        break
                    }
                    // Step frame index 일치하는 것이 없다면 아래 if 문 skip 하고
                    // 기본 GFEStepId.NONE 값 유지
                }

                // type id 를 engine step id 에 맞추어 변환하기 (FINISH 보다 큰 값은 NONE 으로 처리)
                val convertInStepId =
                    if (intResultStepId > GFEStepId.FINISH.swigValue) GFEStepId.NONE.swigValue else intResultStepId

                // 최종 정보들 중첩처리 해주면서 완성된 Pose object로 변환이 된 후 Steps 에 저장
                steps.updatePose(frameIndex, GFEPose(GFEStepId.fromSwigValue(convertInStepId), joints, jointScores))
                // Step frame index 도 명시적으로 저장
                steps.setFrameIndex(GFEStepId.fromSwigValue(convertInStepId), frameIndex)
            }

            // 보조 스텝 3개 frame index 저장
            auxStepEntity?.let {
                steps.setAuxStepFrameIndex(GFEAuxStepId.ADDRESS_END, it.addressEndFrameIndex)
                steps.setAuxStepFrameIndex(GFEAuxStepId.TOP_START, it.topStartFrameIndex)
                steps.setAuxStepFrameIndex(GFEAuxStepId.TOP_END, it.topEndFrameIndex)
            }
        } else {
            steps = toStepsFromWhenNotExistStepsJsonString(swingEntity.pose)
        }

        return steps
    }

    /**
     * 스윙 Step 에 대한 Json 문자열 생성
     */
    fun toStepsJsonStringFrom(steps: GFESteps, currStepId: GFEStepId): String? {
        return try {
            val stepsJson = JSONArray()

            // Start step frame index 해당 하는 값도 저장해주기 위함
            if (currStepId != GFEStepId.ADDRESS) {
                val addressStepJson = JSONObject()
                addressStepJson.apply {
                    // Backend 상 Type 값은 engine swig 값에 +1 한 값임
                    put("Type", GFEStepId.ADDRESS.swigValue + 1)
                    put("FrameIndex", steps.getFrameIndex(GFEStepId.ADDRESS))
                }
                // Address step 정보 추가
                stepsJson.put(addressStepJson)
            }

            // Step 정보 추가
            val currStepJson = JSONObject()
            currStepJson.apply {
                // Backend 상 Type 값은 engine swig 값에 +1 한 값임
                put("Type", currStepId.swigValue + 1)
                put("FrameIndex", steps.getFrameIndex(currStepId))
            }
            stepsJson.put(currStepJson)

            // 상위 step json 객체에 추가한 current step json array 추가
            val resultJson = JSONObject().apply {
                put("Steps", stepsJson)
            }
            resultJson.toString()
        } catch (e: Exception) {
            logd("TAG_DEBUG", "exception erupt! when convertPoseMetadataWithoutHeatMapToJsonStringForPractice, $e")
            null
        }
    }

    /**
     * 스윙 Step 에 대한 Pose Json 문자열만 생성하는 함수
     * */
    fun toPoseJsonStringFrom(steps: GFESteps, currStepId: GFEStepId): String? {
        return try {
            val posesJson = JSONArray()
            // Address step 정보 추가
            if (currStepId != GFEStepId.ADDRESS) {
                val addressStepJson = PoseMapper.toJsonObjectFrom(
                    frameIndex = steps.getFrameIndex(GFEStepId.ADDRESS),
                    pose = steps.getPose(GFEStepId.ADDRESS)
                )
                posesJson.put(addressStepJson)
            }

            // Current Step 정보 추가
            val currStepJson = PoseMapper.toJsonObjectFrom(
                frameIndex = steps.getFrameIndex(currStepId),
                pose = steps.getPose(currStepId)
            )
            posesJson.put(currStepJson)

            // 상위 step json 객체에 추가한 current step json array 추가
            val resultJson = JSONObject().apply {
                put("Poses", posesJson)
            }
            resultJson.toString()
        } catch (e: Exception) {
            logd("TAG_DEBUG", "exception erupt! when convertPoseMetadataWithoutHeatMapToJsonStringForPractice, $e")
            null
        }
    }

    /**
     * 스윙 Step 에 대한 Json 문자열만 생성하는 함수
     * Startstep frame index 와 보조스텝 3개 frame 까지 저장함
     */
    fun toStepsJsonStringFrom(steps: GFESteps): String? {
        return try {
            val stepsJson = JSONArray()

            // Only frames inside ADDRESS..FINISH that carry a real step are emitted, in frame
            // order.
            for (frameIndex in steps.getFrameIndex(GFEStepId.ADDRESS)..steps.getFrameIndex(GFEStepId.FINISH)) {
                val stepId = steps.getStepId(frameIndex)
                if (stepId == GFEStepId.NONE) {
                    continue
                }
                // Step 정보 먼저 추가
                val stepJson = JSONObject()
                stepJson.apply {
                    put("Type", stepId.swigValue + 1)
                    put("FrameIndex", frameIndex)
                }
                stepsJson.put(stepJson)
            }

            // 보조스텝 3개 정보 추가
            GFEAuxStepId.ADDRESS_END.let { auxStepId ->
                val addressEndStepFrameIndex = steps.getAuxStepFrameIndex(auxStepId)
                val addressEndStep = JSONObject()
                addressEndStep.apply {
                    // Aux steps are written with their raw swig value, without the +1 used for
                    // main steps. Their Type numbers therefore follow a different scheme from the
                    // main step entries in the same array.
                    put("Type", auxStepId.swigValue)
                    put("FrameIndex", addressEndStepFrameIndex)
                }
                stepsJson.put(addressEndStep)
            }

            GFEAuxStepId.TOP_START.let { auxStepId ->
                val topStartStepFrameIndex = steps.getAuxStepFrameIndex(auxStepId)
                val topStartStep = JSONObject()
                topStartStep.apply {
                    put("Type", auxStepId.swigValue)
                    put("FrameIndex", topStartStepFrameIndex)
                }
                stepsJson.put(topStartStep)
            }

            GFEAuxStepId.TOP_END.let { auxStepId ->
                val topEndStepFrameIndex = steps.getAuxStepFrameIndex(auxStepId)
                val topEndStep = JSONObject()
                topEndStep.apply {
                    put("Type", auxStepId.swigValue)
                    put("FrameIndex", topEndStepFrameIndex)
                }
                stepsJson.put(topEndStep)
            }

            // Steps 이름의 json array 로 감싸줌
            JSONObject().apply {
                put("Steps", stepsJson)
            }.toString()
        } catch (e: Exception) {
            logd("TAG_DEBUG", "exception erupt! when toStepsJsonStringFrom, $e")
            null
        }
    }
}
