/*
 * Pairs an id with a frame index and converts it to and from JSON, with fromJsonObject reading the
 * same keys that toJsonObject writes.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.pose

import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

data class GFEStepsV2(
    @JsonFieldName("Id") val id: Int = -1,
    @JsonFieldName("FrameIndex") val frameIndex: Int = -1
) : GFERalleRelJsonConverter() {
    companion object {
        fun fromJsonObject(jsonObject: JSONObject): GFEStepsV2 {
            return GFEStepsV2(
                id = jsonObject.getInt("Id"),
                frameIndex = jsonObject.getInt("FrameIndex")
            )
        }
    }

    /**
     * The id is written under "Type" instead of "Id", so fromJsonObject cannot read this output
     * back.
     */
    fun getJsonObjectForSwingRawData(): JSONObject {
        return JSONObject().apply {
            put("Type", id)
            put("FrameIndex", frameIndex)
        }
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("Id", id)
            put("FrameIndex", frameIndex)
        }
    }
}
