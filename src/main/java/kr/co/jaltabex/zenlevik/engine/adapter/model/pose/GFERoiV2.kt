/*
 * Holds a rectangle of four floats and converts it three ways. It reads and writes JSON with
 * capitalized keys, and fromJsonObject reads exactly what toJsonObject writes. It can also produce
 * a lowercase-keyed raw-data JSON or a SwingCreateRoiDTO with rounded values, and neither of those
 * is read back here.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.pose

import app.support2.CommonUtils
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateRoiDTO
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

/**
 * Each field defaults to -1 when a caller omits it, but fromJsonObject never relies on those
 * defaults because it requires all four keys.
 */
data class GFERoiV2(
    @JsonFieldName("X") val x: Float = -1f,
    @JsonFieldName("Y") val y: Float = -1f,
    @JsonFieldName("Width") val width: Float = -1f,
    @JsonFieldName("Height") val height: Float = -1f
) : GFERalleRelJsonConverter() {
    companion object {
        fun fromJsonObject(jsonObject: JSONObject) : GFERoiV2 {
            return GFERoiV2(
                x = jsonObject.getDouble("X").toFloat(),
                y = jsonObject.getDouble("Y").toFloat(),
                width = jsonObject.getDouble("Width").toFloat(),
                height = jsonObject.getDouble("Height").toFloat()
            )
        }
    }

    fun getJsonObjectForSwingRawData(): JSONObject {
        return JSONObject().apply {
            put("height", height)
            put("width", width)
            put("x", x)
            put("y", y)
        }
    }

    /**
     * Floats are widened to Double before rounding, so noise such as 0.1f becoming
     * 0.10000000149011612 reaches CommonUtils.roundTo7Digits. Arguments are passed in the order x,
     * y, width, height.
     */
    fun getSwingCreateRoiDTO(): SwingCreateRoiDTO {
        return SwingCreateRoiDTO(
            CommonUtils.roundTo7Digits(x.toDouble()),
            CommonUtils.roundTo7Digits(y.toDouble()),
            CommonUtils.roundTo7Digits(width.toDouble()),
            CommonUtils.roundTo7Digits(height.toDouble())
        )
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("X", x)
            put("Y", y)
            put("Width", width)
            put("Height", height)
        }
    }
}
