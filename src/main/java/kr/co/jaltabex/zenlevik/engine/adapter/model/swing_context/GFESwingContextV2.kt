package kr.co.jaltabex.zenlevik.engine.adapter.model.swing_context

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

/**
 * Concrete implementation of swing context that holds swing parameters and engine version.
 * Implements JSON serialization/deserialization.
 */
data class GFESwingContextV2(
    @JsonFieldName("RecordContext")
    val recordContext: GFERecordContextV2,

    @JsonFieldName("EngineVersion")
    val engineVersion: String
) : GFERalleRelJsonConverter() {

    /**
     * Converts the swing context data to a JSONObject for serialization.
     *
     * @return JSONObject containing the swing context data
     */
    override fun toJsonObject(): JSONObject = JSONObject().apply {
        // The record context is nested as its own object under this key, matching what
        // fromJsonObject reads with getJSONObject.
        put(JSON_COL_RECORD_CONTEXT, recordContext.toJsonObject())
        put(JSON_COL_ENGINE_VERSION, engineVersion)
    }

    /**
     * Both keys are shared by serialization and parsing, so renaming one keeps the round trip
     * consistent.
     */
    companion object {
        // JSON 필드 상수
        private const val JSON_COL_RECORD_CONTEXT = "RecordContext"
        /**
         * A missing engine version makes parsing throw rather than default to an empty value.
         */
        private const val JSON_COL_ENGINE_VERSION = "EngineVersion"

        /**
         * Creates a GFESwingContextV2 instance from a JSONObject.
         *
         * @param jsonObject The JSONObject containing swing context data
         * @return GFESwingContextV2 instance
         */
        fun fromJsonObject(jsonObject: JSONObject): GFESwingContextV2 = GFESwingContextV2(
            recordContext = GFERecordContextV2.fromJsonObject(jsonObject.getJSONObject(JSON_COL_RECORD_CONTEXT)),
            engineVersion = jsonObject.getString(JSON_COL_ENGINE_VERSION)
        )
    }


}
