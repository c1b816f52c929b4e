/*
 * Groups the tempo timings and the swing-plane angles into one section. Each nested object is
 * parsed by its own class and written back as a nested JSON object.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane

import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONException
import org.json.JSONObject

data class GFESwingPlaneV2(
    @JsonFieldName(value = "Tempo")
    val tempo: GFETempoV2? = null,
    @JsonFieldName(value = JSON_COL_SWING_PLANE_DEGREES)
    val swingPlaneDegrees: GFESwingPlaneDegreesV2? = null,
) : GFERalleRelJsonConverter() {
    companion object {
        private const val JSON_COL_SWING_PLANE_DEGREES = "SwingPlaneDegrees"

        fun fromJsonObject(jsonObject: JSONObject): GFESwingPlaneV2? {

            // getJSONObject throws JSONException when the key is missing or is not an object. That
            // exception becomes null here, so the other part can still be parsed.
            val tempo = try { jsonObject.getJSONObject("Tempo") } catch (e: JSONException) { null }
                ?.let { GFETempoV2.formJsonObject(it) }

            val swingPlaneDegrees = try { jsonObject.getJSONObject(JSON_COL_SWING_PLANE_DEGREES) } catch (e: JSONException) { null }
                ?.let { GFESwingPlaneDegreesV2.formJsonObject(it) }

            // Returns null only when neither nested object yielded data. For example, {"Tempo":
            // {}} gives null, because an empty tempo object parses to null.
            if (tempo == null && swingPlaneDegrees == null) {
                return null
            }

            return GFESwingPlaneV2(tempo, swingPlaneDegrees)

        }
    }


    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null child is passed to put as null, which removes the key, so absent sections are
        // omitted.
        jsonObject.put("Tempo", tempo?.toJsonObject())
        jsonObject.put(JSON_COL_SWING_PLANE_DEGREES, swingPlaneDegrees?.toJsonObject())
        return jsonObject
    }
}
