/*
 * Holds four optional position flags and converts them to and from org.json objects.
 * fromJsonObject reads each flag through getBooleanOrNull and returns null when all four come back
 * null, so an object with none of the flags counts as no position abnormality. When at least one
 * flag is read, the unset flags stay null. toJsonObject writes each flag under the same key it is
 * read from.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality

import json.JsonFieldName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter

import org.json.JSONObject

import app.support2.getBooleanOrNull

/**
 * Position Abnormality
 *
 */
public data class GFEPositionAbnormalityV2(

    @field:JsonFieldName("IsCloseToCamera")
    public val isCloseToCamera: Boolean? = null,

    @field:JsonFieldName("IsCloseToEnd")
    public val isCloseToEnd: Boolean? = null,

    @field:JsonFieldName("IsCloseToStart")
    public val isCloseToStart: Boolean? = null,

    @field:JsonFieldName("IsCloseToTop")
    public val isCloseToTop: Boolean? = null

): GFERalleRelJsonConverter() {

    /**
     * A null flag given to put removes its key instead of storing a JSON null, so only set flags
     * appear. An all-null instance gives an empty object, which fromJsonObject turns back into
     * null.
     */
    override fun toJsonObject(): JSONObject =  JSONObject().apply {
        put(JSON_COL_IS_CLOSE_TO_CAMERA, isCloseToCamera)
        put(JSON_COL_IS_CLOSE_TO_END, isCloseToEnd)
        put(JSON_COL_IS_CLOSE_TO_START, isCloseToStart)
        put(JSON_COL_IS_CLOSE_TO_TOP, isCloseToTop)
    }

    public companion object {

        private const val JSON_COL_IS_CLOSE_TO_CAMERA: String = "IsCloseToCamera"
        private const val JSON_COL_IS_CLOSE_TO_END: String = "IsCloseToEnd"
        private const val JSON_COL_IS_CLOSE_TO_START: String = "IsCloseToStart"
        private const val JSON_COL_IS_CLOSE_TO_TOP: String = "IsCloseToTop"

        public fun fromJsonObject(jsonObject: JSONObject): GFEPositionAbnormalityV2? {

            val isCloseToCamera: Boolean? = jsonObject.getBooleanOrNull(JSON_COL_IS_CLOSE_TO_CAMERA)
            val isCloseToEnd: Boolean? = jsonObject.getBooleanOrNull(JSON_COL_IS_CLOSE_TO_END)
            val isCloseToStart: Boolean? = jsonObject.getBooleanOrNull(JSON_COL_IS_CLOSE_TO_START)
            val isCloseToTop: Boolean? = jsonObject.getBooleanOrNull(JSON_COL_IS_CLOSE_TO_TOP)

            // Only null counts as unset in this check. A flag read as false still passes, so an
            // instance whose flags are all false is returned, not null.
            if (
                isCloseToCamera == null &&
                isCloseToEnd == null &&
                isCloseToStart == null &&
                isCloseToTop == null
            ) {
                return null
            }

            return GFEPositionAbnormalityV2(
                isCloseToCamera = isCloseToCamera,
                isCloseToEnd = isCloseToEnd,
                isCloseToStart = isCloseToStart,
                isCloseToTop = isCloseToTop
            )

        }

    }

}
