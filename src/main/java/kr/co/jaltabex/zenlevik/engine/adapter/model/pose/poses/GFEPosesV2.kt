/*
 * Groups the points of one frame and serializes them, handing each point to GFEPointsV2.
 * toJsonObject and fromJsonObject round-trip through "FrameIndex" and "Points".
 * getJsonObjectForSwingRawData keeps those two keys but fills the array with each point's raw-data
 * form, which fromJsonObject cannot read.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.pose.poses

import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONArray
import org.json.JSONObject

data class GFEPosesV2(
    @JsonFieldName("FrameIndex") val frameIndex: Int = -1,
    @JsonFieldName("Points") val points: List<GFEPointsV2> = emptyList()
) : GFERalleRelJsonConverter() {
    fun getJsonObjectForSwingRawData(): JSONObject {
        return JSONObject().apply {
            put("FrameIndex", frameIndex)
            put("Points", JSONArray().apply {
                points.forEach {
                    put(it.getJsonObjectForSwingRawData())
                }
            })
        }
    }

    override fun toJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("FrameIndex", frameIndex)

        val pointsObj = JSONArray()
        points.forEach {
            pointsObj.put(it.toJsonObject())
        }
        obj.put("Points", pointsObj)
        return obj
    }

    companion object {
        fun fromJsonObject(jsonObject: JSONObject): GFEPosesV2 {
            // A missing "Points" array throws, while an empty array yields an empty list. Points
            // are parsed in array order before FrameIndex is read, so a malformed point throws
            // before the frame index is checked.
            val jsonArray = jsonObject.getJSONArray("Points")
            val list = mutableListOf<GFEPointsV2>()
            repeat(jsonArray.length()) { idx ->
                val pointObj = jsonArray.getJSONObject(idx)
                list.add(GFEPointsV2.fromJsonObject(pointObj))
            }
            return GFEPosesV2(
                frameIndex = jsonObject.getInt("FrameIndex"),
                points = list
            )
        }
    }
}
