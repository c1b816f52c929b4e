/*
 * Holds one point as coordinates, an id and an hm value. It converts to and from JSON with
 * matching capitalized keys, to a one-way raw-data JSON, or to an Android PointF.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.pose.poses

import android.graphics.PointF
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

data class GFEPointsV2(
        @JsonFieldName("X") val x: Float = -1f,
        @JsonFieldName("Y") val y: Float = -1f,
        @JsonFieldName("Id") val id: Int = -1,
        @JsonFieldName("Hm") val hm: Float = -1f
) : GFERalleRelJsonConverter() {
    companion object {
        /**
         * Every key must be present, because org.json's getters throw JSONException on a missing
         * key instead of falling back to the -1 defaults.
         */
        fun fromJsonObject(jsonObject: JSONObject): GFEPointsV2 {
            return GFEPointsV2(
                x = jsonObject.getDouble("X").toFloat(),
                y = jsonObject.getDouble("Y").toFloat(),
                id = jsonObject.getInt("Id"),
                hm = jsonObject.getDouble("Hm").toFloat()
            )
        }
    }

    /**
     * Writes x and y in lowercase, renames id to Jid and keeps Hm capitalized, so fromJsonObject
     * cannot parse this output.
     */
    fun getJsonObjectForSwingRawData(): JSONObject {
        return JSONObject().apply {
            put("x", x)
            put("y", y)
            put("Jid", id)
            put("Hm", hm)
        }
    }

    /**
     * Only the coordinates are kept; id and hm are dropped.
     */
    fun toPointF(): PointF {
        return PointF(x, y)
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("X", x)
            put("Y", y)
            put("Id", id)
            put("Hm", hm)
        }
    }
}
