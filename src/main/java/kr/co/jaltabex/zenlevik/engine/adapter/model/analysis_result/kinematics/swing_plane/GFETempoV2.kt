/*
 * Holds three optional swing timing values, read from and written to JSON under the same key
 * strings. It can also be mapped into a SwingCreateIxraToDTO.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane

import app.support2.getIntOrNull
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

data class GFETempoV2(
    @JsonFieldName(value = "BackswingTime")
    val backswingTime: Int? = null,
    @JsonFieldName(value = "DownswingTime")
    val downswingTime: Int? = null,
    @JsonFieldName(value = "PauseTime")
    val pauseTime: Int? = null,
) : GFERalleRelJsonConverter() {
    companion object {
        /**
         * Returns null only when all three keys are missing or cannot be read as ints. A partial
         * set still builds an instance: for example, BackswingTime 800 alone gives (800, null,
         * null).
         */
        fun formJsonObject(jsonObject: JSONObject): GFETempoV2? {
            val backswingTime = jsonObject.getIntOrNull("BackswingTime")
            val downswingTime = jsonObject.getIntOrNull("DownswingTime")
            val pause = jsonObject.getIntOrNull("PauseTime")

            if (backswingTime == null && downswingTime == null && pause == null) {
                return null
            }

            return GFETempoV2(backswingTime, downswingTime, pause,)
        }
    }

    /**
     * This is stricter than the parse check: it is true only when every timing is present, so a
     * partially parsed tempo reports false.
     */
    fun isInit(): Boolean {
        return backswingTime != null && downswingTime != null && pauseTime != null
    }

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("BackswingTime", backswingTime)
        jsonObject.put("DownswingTime", downswingTime)
        jsonObject.put("PauseTime", pauseTime)
        return jsonObject
    }

    /**
     * Missing timings are passed on as -1. For example, (800, null, 120) maps to (800, -1, 120).
     */
    fun toSwingCreateIxraToDTO(): SwingCreateIxraToDTO {
        return SwingCreateIxraToDTO(
            backswingTime ?: -1,
            downswingTime ?: -1,
            pauseTime ?: -1,
        )
    }
}
