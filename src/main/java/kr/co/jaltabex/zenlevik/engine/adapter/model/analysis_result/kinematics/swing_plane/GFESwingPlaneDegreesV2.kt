/*
 * Holds three optional swing-plane angles and converts them to and from a JSON object, using the
 * same key constants in both directions. A value that is written out reads back the same, apart
 * from the narrowing from double to Float.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane

import app.support2.getDoubleOrNull
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

data class GFESwingPlaneDegreesV2(
    @JsonFieldName(value = JSON_COL_BACKSWING)
    val backswing: Float? = null,
    @JsonFieldName(value = JSON_COL_TOP)
    val top: Float? = null,
    @JsonFieldName(value = JSON_COL_DOWNSWING)
    val downswing: Float? = null,
) : GFERalleRelJsonConverter() {
    companion object {
        private const val JSON_COL_BACKSWING = "Backswing"
        private const val JSON_COL_TOP = "Top"
        private const val JSON_COL_DOWNSWING = "Downswing"

        /**
         * Each key is read as a double and narrowed to Float. If none of the three keys is
         * present, this returns null rather than an instance with every field null.
         */
        fun formJsonObject(jsonObject: JSONObject): GFESwingPlaneDegreesV2? {
            val backswing = jsonObject.getDoubleOrNull(JSON_COL_BACKSWING)?.toFloat()
            val top = jsonObject.getDoubleOrNull(JSON_COL_TOP)?.toFloat()
            val downswing = jsonObject.getDoubleOrNull(JSON_COL_DOWNSWING)?.toFloat()

            if (backswing == null && top == null && downswing == null) {
                return null
            }

            return GFESwingPlaneDegreesV2(
                backswing = backswing,
                top = top,
                downswing = downswing,
            )
        }
    }


    /**
     * org.json's put removes a key whose value is null, so unset angles are left out. An all-null
     * instance therefore writes {}, which parses back as null.
     */
    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(JSON_COL_BACKSWING, backswing)
        jsonObject.put(JSON_COL_TOP, top)
        jsonObject.put(JSON_COL_DOWNSWING, downswing)
        return jsonObject
    }
}
