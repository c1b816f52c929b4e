/*
 * Holds three per-frame series, for spine angle, hip rotation and shoulder rotation, and maps them
 * to and from org.json. Each series is a list of GFEFrameValueV2 entries, and a null entry keeps
 * the position of a frame that has no usable value. toJsonObject turns each list into a JSONArray,
 * and fromJsonObject rebuilds each list through GFEFrameValueV2.fromJsonObject. An empty series is
 * written as an empty array and read back as null, so both directions agree on what counts as
 * missing.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.change_trend

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class GFEChangeTrendV2(
    @field:SerializedName(GFEChangeTrendV2.JSON_COL_SPINE_ANGLE)
    val spineAngle: List<GFEFrameValueV2?>? = null,
    @field:SerializedName(GFEChangeTrendV2.JSON_COL_HIP_ROTATION)
    val hipRotation: List<GFEFrameValueV2?>? = null,
    @field:SerializedName(GFEChangeTrendV2.JSON_COL_SHOULDER_ROTATION)
    val shoulderRotation: List<GFEFrameValueV2?>? = null
) : GFERalleRelJsonConverter() {

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // A null list still produces an empty array under its key, so the output always carries
        // all three keys.
        val spineAngleJsonArray = JSONArray()
        spineAngle?.forEach {
            // A null frame is passed into the array as null, which keeps every later frame at its
            // original index.
            spineAngleJsonArray.put(it?.toJsonObject())
        }

        jsonObject.put(JSON_COL_SPINE_ANGLE, spineAngleJsonArray)

        val hipRotationJsonArray = JSONArray()
        hipRotation?.forEach {
            hipRotationJsonArray.put(it?.toJsonObject())
        }

        jsonObject.put(JSON_COL_HIP_ROTATION, hipRotationJsonArray)

        val shoulderRotationJsonArray = JSONArray()
        shoulderRotation?.forEach {
            shoulderRotationJsonArray.put(it?.toJsonObject())
        }

        jsonObject.put(JSON_COL_SHOULDER_ROTATION, shoulderRotationJsonArray)

        return jsonObject
    }

    companion object {
        private const val JSON_COL_SPINE_ANGLE = "SpineAngle"
        private const val JSON_COL_HIP_ROTATION = "HipRotation"
        private const val JSON_COL_SHOULDER_ROTATION = "ShoulderRotation"

        fun fromJsonObject(jsonObject: JSONObject): GFEChangeTrendV2? {
            fun getAsSpineAngle(): List<GFEFrameValueV2?>? {
                val temp = ArrayList<GFEFrameValueV2?>()

                // getJSONArray throws on a missing key or a non-array value. Falling back to an
                // empty JSONArray makes the loop below run zero times instead of needing a
                // separate branch.
                val spineAngleJsonArray = try {
                    jsonObject.getJSONArray(JSON_COL_SPINE_ANGLE)
                } catch (e: JSONException) {
                    null
                } ?: JSONArray()

                repeat(spineAngleJsonArray.length()) {
                    // optJSONObject gives null for an element that is not an object, and
                    // GFEFrameValueV2.fromJsonObject gives null when FrameIndex or Value is
                    // unusable; both cases become a null slot. For [{"FrameIndex":3,"Value":1.5},
                    // 7] the list becomes [frame 3 with 1.5, null].
                    val data = spineAngleJsonArray.optJSONObject(it)
                    temp.add(data?.let { frame -> GFEFrameValueV2.fromJsonObject(frame) })
                }

                // The series is kept only if at least one slot is non-null, so an empty array, or
                // one made only of nulls, gives null.
                return temp.takeIf { it.any {it != null} }
            }

            fun getAsHipRotation(): List<GFEFrameValueV2?>? {
                val temp = ArrayList<GFEFrameValueV2?>()

                val hipRotationJsonArray = try {
                    jsonObject.getJSONArray(JSON_COL_HIP_ROTATION)
                } catch (e: JSONException) {
                    null
                } ?: JSONArray()

                repeat(hipRotationJsonArray.length()) {
                    val data = hipRotationJsonArray.optJSONObject(it)
                    temp.add(data?.let { frame -> GFEFrameValueV2.fromJsonObject(frame) })
                }

                return temp.takeIf { it.any {it != null} }
            }

            fun getAsShoulderRotation(): List<GFEFrameValueV2?>? {
                val temp = ArrayList<GFEFrameValueV2?>()

                val shoulderRotationJsonArray = try {
                    jsonObject.getJSONArray(JSON_COL_SHOULDER_ROTATION)
                } catch (e: JSONException) {
                    null
                } ?: JSONArray()

                repeat(shoulderRotationJsonArray.length()) {
                    val data = shoulderRotationJsonArray.optJSONObject(it)
                    temp.add(data?.let { frame -> GFEFrameValueV2.fromJsonObject(frame) })
                }

                return temp.takeIf { it.any {it != null} }
            }

            val spineAngle = getAsSpineAngle()
            val hipRotation = getAsHipRotation()
            val shoulderRotation = getAsShoulderRotation()

            // Returning null when all three series are absent lets the caller drop the whole
            // section.
            return if (
                spineAngle == null &&
                hipRotation == null &&
                shoulderRotation == null
            ) null else
                GFEChangeTrendV2(
                    spineAngle,
                    hipRotation,
                    shoulderRotation
                )
        }
    }
}
