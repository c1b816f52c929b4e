/*
 * Models pose analysis output as a region of interest, a list of steps and a list of per-frame
 * poses, parsed from and written to org.json. Steps link to poses through a shared frame index,
 * and getStepJsonStringByStepId follows that link to pick one pose for a step id. Separate getters
 * build the reduced swing raw data shape for all poses or all steps.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.pose

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.poses.GFEPosesV2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class GFEPoseV2(
    @SerializedName("Roi") val roi: GFERoiV2 = GFERoiV2(),
    @SerializedName("Steps") val steps: List<GFEStepsV2> = emptyList(),
    @SerializedName("Poses") val poses: List<GFEPosesV2> = emptyList()
) : GFERalleRelJsonConverter() {
    companion object {
        // Step ids are the GFEStepId swig value plus one
        private const val STEP_INDEX_OFFSET = 1

        /**
         * Steps, Poses and Roi are all required: a missing key or a wrong type throws
         * JSONException, and each array is parsed element by element in order.
         */
        @Throws(JSONException::class)
        fun fromJsonObject(jsonObject: JSONObject): GFEPoseV2 {
            val steps = jsonObject.getJSONArray("Steps")
                .let { jsonArray ->
                    (0 until jsonArray.length()).map { GFEStepsV2.fromJsonObject(jsonArray.getJSONObject(it)) }
                }
            val poses = jsonObject.getJSONArray("Poses")
                .let { jsonArray ->
                    (0 until jsonArray.length()).map { GFEPosesV2.fromJsonObject(jsonArray.getJSONObject(it)) }
                }
            return jsonObject.getJSONObject("Roi")
                .let { GFERoiV2.fromJsonObject(it) }
                .let { roi -> GFEPoseV2(roi = roi, steps = steps, poses = poses) }
        }
    }

    @Throws(JSONException::class)
    fun getStepJsonStringByStepId(gfeStepId: GFEStepId): JSONObject {
        // For example, a step id with swigValue 2 matches the step with id 3, and that step's
        // frameIndex is kept; if no step matches, the index stays null.
        val purePoseFrameIndex = steps.firstOrNull { it.id == gfeStepId.swigValue + STEP_INDEX_OFFSET }?.frameIndex
        // With a null frame index the comparison yields null, which is not equal to true, so no
        // pose matches.
        val purePose = poses.firstOrNull { purePoseFrameIndex?.let { frameIndex -> it.frameIndex == frameIndex } == true }

        // An empty object comes back when either lookup fails, so a missing step and a missing
        // pose look the same to callers.
        return purePose?.getJsonObjectForSwingRawData() ?: JSONObject()
    }

    override fun toJsonObject(): JSONObject =
        JSONObject().also {
            it.put("Roi", roi.toJsonObject())
            it.put("Steps", JSONArray().also { jsonArray -> steps.forEach { step -> jsonArray.put(step.toJsonObject()) } })
            it.put("Poses", JSONArray().also { jsonArray -> poses.forEach { pose -> jsonArray.put(pose.toJsonObject()) } })
        }

    val posesJsonObjectForSwingRawData: JSONObject
        @Throws(JSONException::class)
        get() = JSONObject().also {
            it.put("Poses", JSONArray().also { jsonArray -> poses.forEach { pose -> jsonArray.put(pose.getJsonObjectForSwingRawData()) } })
        }

    val stepsJsonArrayForSwingRawData: JSONObject
        @Throws(JSONException::class)
        get() = JSONObject().also {
            it.put("Steps", JSONArray().also { jsonArray -> steps.forEach { step -> jsonArray.put(step.getJsonObjectForSwingRawData()) } })
        }
}
