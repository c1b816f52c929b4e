/*
 * Wraps an optional inference counter and converts it to and from org.json objects.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.debug_context

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONException
import org.json.JSONObject

data class GFEDebugContextV2(
    @SerializedName("InferenceCounter") val inferenceCounter: GFEInferenceCounterV2? = null
) : GFERalleRelJsonConverter() {
    companion object {
        private const val JSON_COL_INFERENCE_COUNTER = "InferenceCounter"

        /**
         * Returns null instead of an instance when InferenceCounter is absent or
         * GFEInferenceCounterV2.formJsonObject yields null; the elvis return leaves the whole
         * function before the constructor runs.
         */
        fun formJsonObject(jsonObject: JSONObject): GFEDebugContextV2? {
            return GFEDebugContextV2(
                inferenceCounter = (try {
                    jsonObject.getJSONObject(JSON_COL_INFERENCE_COUNTER)
                } catch (e: JSONException) {
                    null
                })?.let { GFEInferenceCounterV2.formJsonObject(it) } ?: return null
            )
        }
    }

    override fun toJsonObject(): JSONObject =
        JSONObject().also {
            // Passing a null counter to put removes the key, so the output is then an empty
            // object.
            it.put(JSON_COL_INFERENCE_COUNTER, inferenceCounter?.toJsonObject())
        }
}
