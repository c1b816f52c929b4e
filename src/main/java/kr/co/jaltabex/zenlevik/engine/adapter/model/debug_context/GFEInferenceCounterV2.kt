/*
 * Holds two optional integers, Count and CumulativeTime, read from and written to org.json
 * objects, plus a second JSON shape with other key names for swing raw data.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.debug_context

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONException
import org.json.JSONObject

data class GFEInferenceCounterV2(
    @SerializedName("Count") val count: Int? = null,
    @SerializedName("CumulativeTime") val cumulativeTime: Int? = null
) : GFERalleRelJsonConverter() {
    companion object {
        private const val JSON_COL_COUNT = "Count"
        private const val JSON_COL_CUMULATIVE_TIME = "CumulativeTime"

        /**
         * Each field falls back to null when its key is missing or not an integer, and the result
         * is null only when both are null: an empty object gives null, while {"Count": 3} gives
         * count 3 and cumulativeTime null.
         */
        fun formJsonObject(jsonObject: JSONObject): GFEInferenceCounterV2? =
            GFEInferenceCounterV2(
                count = try {
                    jsonObject.getInt(JSON_COL_COUNT)
                } catch (e: JSONException) {
                    null
                },
                cumulativeTime = try {
                    jsonObject.getInt(JSON_COL_CUMULATIVE_TIME)
                } catch (e: JSONException) {
                    null
                }
            ).takeIf { it.count != null || it.cumulativeTime != null }
    }

    override fun toJsonObject(): JSONObject =
        JSONObject().also {
            // Null values remove the key instead of writing JSON null, so absent fields stay
            // absent.
            it.put(JSON_COL_COUNT, count)
            it.put(JSON_COL_CUMULATIVE_TIME, cumulativeTime)
        }

    val jsonObjectForSwingRawData: JSONObject
        @Throws(JSONException::class)
        get() = JSONObject().also {
            // cumulativeTime goes under AnalysisTime and count under InferenceTime.
            it.put("AnalysisTime", cumulativeTime)
            it.put("InferenceTime", count)
        }
}
