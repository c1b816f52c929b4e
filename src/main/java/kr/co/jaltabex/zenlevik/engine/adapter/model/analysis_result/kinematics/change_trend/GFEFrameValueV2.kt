/*
 * Represents one sample of a series as a frame index paired with a float value, converted to and
 * from org.json. Parsing gives an object only when both fields can be read.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.change_trend

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter

import org.json.JSONException
import org.json.JSONObject

data class GFEFrameValueV2(
    @field:SerializedName("FrameIndex")
    val frameIndex: Int? = null,
    @field:SerializedName(GFEFrameValueV2.JSON_COL_VALUE)
    val value: Float? = null
) : GFERalleRelJsonConverter() {

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject.put("FrameIndex", frameIndex)
        jsonObject.put(JSON_COL_VALUE, value)

        return jsonObject
    }

    companion object {
        private const val JSON_COL_VALUE = "Value"

        fun fromJsonObject(jsonObject: JSONObject): GFEFrameValueV2? {

            // getInt throws when FrameIndex is missing or cannot be read as a number, and that
            // failure becomes null here.
            val frameIndex = try {
                jsonObject.getInt("FrameIndex")
            } catch (e: JSONException) {
                null
            }

            val value = try {
                // The value is read as a double and narrowed to Float. For example, 12.75 comes
                // back as 12.75f, but any precision beyond what a Float holds is lost.
                jsonObject.getDouble(JSON_COL_VALUE)
            } catch (e: JSONException) {
                null
            }?.toFloat()

            return if (frameIndex == null || value == null) null else
                GFEFrameValueV2(
                    frameIndex,
                    value
                )
        }
    }
}
