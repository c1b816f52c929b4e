/*
 * Groups the swing, video quality and position abnormality parts and converts them to and from
 * org.json objects. fromJsonObject reads each part under its key and turns a missing or non-object
 * value into null. It returns null for the whole group when no part survives, which leaves
 * GFEAnalyticsResultV2 with no abnormality at all. toJsonObject writes only the parts that are not
 * null.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality

import json.JsonFieldName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter

import org.json.JSONException
import org.json.JSONObject

/**
 * Abnormality
 *
 */
public data class GFEAbnormalityV2(

    @field:JsonFieldName("SwingAbnormality")
    public val swingAbnormality: GFESwingAbnormalityV2? = GFESwingAbnormalityV2(),

    @field:JsonFieldName("VideoQualityAbnormality")
    public val videoQualityAbnormality: GFEVideoQualityAbnormalityV2? = GFEVideoQualityAbnormalityV2(),

    @field:JsonFieldName("PositionAbnormality")
    public val positionAbnormality: GFEPositionAbnormalityV2? = GFEPositionAbnormalityV2()

): GFERalleRelJsonConverter() {

    /**
     * A group holding only nulls serializes to an empty object, and parsing that empty object back
     * returns null, not an equal instance.
     */
    override fun toJsonObject(): JSONObject =  JSONObject().apply {
        put(JSON_COL_SWING_ABNORMALITY, swingAbnormality?.toJsonObject())
        put(JSON_COL_VIDEO_QUALITY_ABNORMALITY, videoQualityAbnormality?.toJsonObject())
        put(JSON_COL_POSITION_ABNORMALITY, positionAbnormality?.toJsonObject())
    }

    public companion object {

        private const val JSON_COL_SWING_ABNORMALITY: String = "SwingAbnormality"
        private const val JSON_COL_VIDEO_QUALITY_ABNORMALITY: String = "VideoQualityAbnormality"
        private const val JSON_COL_POSITION_ABNORMALITY: String = "PositionAbnormality"

        /**
         * The constructor defaults build non-null parts, but parsing passes nulls explicitly, so a
         * part that is missing from the JSON stays null instead of taking a default.
         */
        public fun fromJsonObject(jsonObject: JSONObject): GFEAbnormalityV2? {

            val swingAbnormality: GFESwingAbnormalityV2? = try {
                jsonObject.getJSONObject(JSON_COL_SWING_ABNORMALITY)
            } catch (_: JSONException) {
                null
            }?.let { swingAbnormalityObject -> GFESwingAbnormalityV2.fromJsonObject(swingAbnormalityObject) }

            val videoQualityAbnormality: GFEVideoQualityAbnormalityV2? = try {
                jsonObject.getJSONObject(JSON_COL_VIDEO_QUALITY_ABNORMALITY)
            } catch (_: JSONException) {
                null
            }?.let { videoQualityAbnormalityObject -> GFEVideoQualityAbnormalityV2.fromJsonObject(videoQualityAbnormalityObject) }

            // GFEPositionAbnormalityV2.fromJsonObject returns null when none of its four flags are
            // set, so an object that is present under PositionAbnormality can still end as null
            // here.
            val positionAbnormality: GFEPositionAbnormalityV2? = try {
                jsonObject.getJSONObject(JSON_COL_POSITION_ABNORMALITY)
            } catch (_: JSONException) {
                null
            }?.let { positionAbnormalityObject -> GFEPositionAbnormalityV2.fromJsonObject(positionAbnormalityObject) }

            // Example: for input {"SwingAbnormality": 3}, swing is null because getJSONObject
            // rejects the number. The other two keys are absent, so the method returns null.
            if (
                swingAbnormality == null &&
                videoQualityAbnormality == null &&
                positionAbnormality== null
            ) {
                return null
            }

            return GFEAbnormalityV2(
                swingAbnormality = swingAbnormality,
                videoQualityAbnormality = videoQualityAbnormality,
                positionAbnormality = positionAbnormality
            )

        }

    }

}
