/*
 * Holds the change-trend and swing-plane sections of a kinematics result and converts them to and
 * from org.json objects. toJsonObject hands each section to that section's own toJsonObject.
 * fromJsonObject hands each key to the matching section type's fromJsonObject. The Gson field
 * annotations use the same key constants, so both mappings share one set of JSON names.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.change_trend.GFEChangeTrendV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane.GFESwingPlaneV2

import org.json.JSONException
import org.json.JSONObject

data class GFEKinematicsV2(
    @field:SerializedName(GFEKinematicsV2.JSON_COL_CHANGE_TREND)
    val changeTrend: GFEChangeTrendV2? = null,

    @field:SerializedName(GFEKinematicsV2.JSON_COL_SWING_PLANE)
    val swingPlane: GFESwingPlaneV2? = null

) : GFERalleRelJsonConverter() {

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // Under org.json, putting a null value removes the key, so an absent section is left out
        // of the output instead of being written as JSON null.
        jsonObject.put (JSON_COL_CHANGE_TREND, changeTrend?.toJsonObject())
        jsonObject.put (JSON_COL_SWING_PLANE, swingPlane?.toJsonObject())

        return jsonObject
    }

    companion object {
        private const val JSON_COL_CHANGE_TREND = "ChangeTrend"
        private const val JSON_COL_SWING_PLANE = "SwingPlane"

        fun fromJsonObject(jsonObject: JSONObject): GFEKinematicsV2? {
            fun getAsChangeTrend(): GFEChangeTrendV2? {
                // getJSONObject throws when the key is missing or holds something other than an
                // object, and both cases are treated as an absent section.
                val changeTrend = try {
                    jsonObject.getJSONObject(JSON_COL_CHANGE_TREND)
                } catch (e: JSONException) {
                    null
                }

                return changeTrend?.let {GFEChangeTrendV2.fromJsonObject(it)}
            }

            fun getAsSwingPlane(): GFESwingPlaneV2? {
                val swingPlane = try {
                    jsonObject.getJSONObject(JSON_COL_SWING_PLANE)
                } catch (e: JSONException) {
                    null
                }

                return swingPlane?.let {GFESwingPlaneV2.fromJsonObject(it)}
            }

            val changeTrend = getAsChangeTrend()
            val swingPlane = getAsSwingPlane()

            // A null result means neither section produced data. For example, an input whose
            // ChangeTrend holds only empty arrays and that has no SwingPlane key gives null.
            return if (
                changeTrend == null &&
                swingPlane == null
            ) null else
                GFEKinematicsV2(
                    changeTrend = changeTrend,
                    swingPlane = swingPlane,
                )
        }
    }
}
