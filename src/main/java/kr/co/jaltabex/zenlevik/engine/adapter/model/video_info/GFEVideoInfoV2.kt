package kr.co.jaltabex.zenlevik.engine.adapter.model.video_info

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

/**
 * Data class representing video resolution information.
 * Contains the width and height of the video frame.
 *
 * @property width Video frame width
 * @property height Video frame height
 */
data class GFEVideoInfoV2(
    @JsonFieldName("Width")
    val width: Int,

    @JsonFieldName("Height")
    val height: Int
) : GFERalleRelJsonConverter() {

    /**
     * Converts the video info data to a JSONObject for serialization.
     *
     * @return JSONObject containing the video info data
     */
    override fun toJsonObject(): JSONObject = JSONObject().apply {
        // Key spelling must match fromJsonObject exactly, because parsing uses getInt and throws
        // on an absent or non-numeric key.
        put("Width", width)
        put("Height", height)
    }

    /**
     * No range check is made on width or height; zero or negative values pass through unchanged.
     */
    companion object {

        /**
         * Creates a GFEVideoInfoV2 instance from a JSONObject.
         *
         * @param jsonObject The JSONObject containing video info data
         * @return GFEVideoInfoV2 instance
         */
        fun fromJsonObject(jsonObject: JSONObject): GFEVideoInfoV2 = GFEVideoInfoV2(
            width = jsonObject.getInt("Width"),
            height = jsonObject.getInt("Height")
        )
    }
}
