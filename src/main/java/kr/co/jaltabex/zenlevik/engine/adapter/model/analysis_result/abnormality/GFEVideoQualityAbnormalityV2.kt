/*
 * Holds four optional video-quality abnormality flags and maps them to and from a JSONObject under
 * shared private key constants. toJsonObject and fromJsonObject mirror each other, so an all-null
 * instance writes an empty object that reads back as null.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality

import app.support2.getBooleanOrNull
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

data class GFEVideoQualityAbnormalityV2(
    @JsonFieldName(JSON_COL_IS_PROBLEM_NOT_ENOUGH) val isProblemsNotEnough: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_PROBLEM_UNDEFINED) val isProblemsUndefined: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_VIDEO_QUALITY_POOR) val isVideoQualityPoor: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_SHAKE_OF_CAMERA) val isShakeOfCamera: Boolean? = null,
) : GFERalleRelJsonConverter() {

    /**
     * Null flags drop out because org.json's put removes a key given null; isShakeOfCamera = false
     * is still written, as {"IsShakeOfCamera":false}.
     */
    override fun toJsonObject(): JSONObject = JSONObject().apply {
        put(JSON_COL_IS_PROBLEM_NOT_ENOUGH, isProblemsNotEnough)
        put(JSON_COL_IS_PROBLEM_UNDEFINED, isProblemsUndefined)
        put(JSON_COL_IS_VIDEO_QUALITY_POOR, isVideoQualityPoor)
        put(JSON_COL_IS_SHAKE_OF_CAMERA, isShakeOfCamera)
    }

    companion object {

        /**
         * Returns null for an object with none of the four keys readable, so callers can treat the
         * whole block as absent.
         */
        fun fromJsonObject(jsonObject: JSONObject): GFEVideoQualityAbnormalityV2? {
            val isProblemsNotEnough = jsonObject.getBooleanOrNull(JSON_COL_IS_PROBLEM_NOT_ENOUGH)
            val isProblemsUndefined = jsonObject.getBooleanOrNull(JSON_COL_IS_PROBLEM_UNDEFINED)
            val isVideoQualityPoor = jsonObject.getBooleanOrNull(JSON_COL_IS_VIDEO_QUALITY_POOR)
            val isShakeOfCamera = jsonObject.getBooleanOrNull(JSON_COL_IS_SHAKE_OF_CAMERA)
            // If even one of the four values is non-null, an instance is returned with the missing
            // flags left null.
            if (isProblemsNotEnough == null && isProblemsUndefined == null && isVideoQualityPoor == null && isShakeOfCamera == null) return null
            return GFEVideoQualityAbnormalityV2(
                isProblemsNotEnough,
                isProblemsUndefined,
                isVideoQualityPoor,
                isShakeOfCamera
            )
        }

        /**
         * The declaration order here differs from the constructor's, which does not matter because
         * every lookup is by key.
         */
        private const val JSON_COL_IS_VIDEO_QUALITY_POOR = "IsVideoQualityPoor"
        private const val JSON_COL_IS_SHAKE_OF_CAMERA = "IsShakeOfCamera"
        private const val JSON_COL_IS_PROBLEM_NOT_ENOUGH = "IsProblemsNotEnough"
        private const val JSON_COL_IS_PROBLEM_UNDEFINED = "IsProblemsUndefined"

    }
}
