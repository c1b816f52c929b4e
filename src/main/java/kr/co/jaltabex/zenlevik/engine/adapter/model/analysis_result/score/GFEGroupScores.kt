/*
 * Carries seven optional group scores and converts them to and from an org.json object. Every
 * field is nullable and defaults to null. The writer emits only the scores that are set, and the
 * reader fills each score from its own key, so a score that is absent stays absent after a round
 * trip.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.score

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject
import app.support2.getDoubleOrNull

/**
 * Every property matches its annotated key, and the companion constants repeat the same strings,
 * so a renamed key must be changed in both places.
 */
data class GFEGroupScores(
    @JsonFieldName("KinematicSequence")
    val kineticSequence: Float? = null,
    @JsonFieldName("SwingAxis")
    val swingAxis: Float? = null,
    @JsonFieldName("Centroid")
    val centroid: Float? = null,
    @JsonFieldName("Address")
    val address: Float? = null,
    @JsonFieldName("DownSwingTrajectory")
    val downSwingTrajectory: Float? = null,
    @JsonFieldName("BackSwingTrajectory")
    val backSwingTrajectory: Float? = null,
    @JsonFieldName("IxraTo")
    val ixraTo: Float? = null
) : GFERalleRelJsonConverter() {
    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null score is skipped here rather than written as a JSON null, so the key is
            // missing from the output.
            kineticSequence?.let { put(JSON_COL_KINEMATIC_SEQUENCE, it) }
            swingAxis?.let { put(JSON_COL_SWING_AXIS, it) }
            centroid?.let { put(JSON_COL_CENTROID, it) }
            address?.let { put(JSON_COL_ADDRESS, it) }
            downSwingTrajectory?.let { put(JSON_COL_DOWN_SWING_TRAJECTORY, it) }
            backSwingTrajectory?.let { put(JSON_COL_BACK_SWING_TRAJECTORY, it) }
            // The constant named JSON_COL_RHYTHM_TEMPO holds the key IxraTo, the same key as the
            // field's annotation.
            ixraTo?.let { put(JSON_COL_RHYTHM_TEMPO, it) }
        }
    }

    companion object {
        @Suppress("SpellCheckingInspection")
        private const val JSON_COL_KINEMATIC_SEQUENCE = "KinematicSequence"
        private const val JSON_COL_SWING_AXIS = "SwingAxis"
        private const val JSON_COL_CENTROID = "Centroid"
        private const val JSON_COL_ADDRESS = "Address"
        private const val JSON_COL_DOWN_SWING_TRAJECTORY = "DownSwingTrajectory"
        private const val JSON_COL_BACK_SWING_TRAJECTORY = "BackSwingTrajectory"
        private const val JSON_COL_RHYTHM_TEMPO = "IxraTo"

        /**
         * Each value is read as a Double through getDoubleOrNull and narrowed to Float only when
         * it is non-null. Narrowing keeps about seven significant digits, so 0.123456789 becomes
         * about 0.12345679.
         */
        fun fromJsonObject(jsonObject: JSONObject): GFEGroupScores {
            return GFEGroupScores(
                kineticSequence = jsonObject.getDoubleOrNull(JSON_COL_KINEMATIC_SEQUENCE)
                    ?.toFloat(),
                swingAxis = jsonObject.getDoubleOrNull(JSON_COL_SWING_AXIS)
                    ?.toFloat(),
                centroid = jsonObject.getDoubleOrNull(JSON_COL_CENTROID)
                    ?.toFloat(),
                address = jsonObject.getDoubleOrNull(JSON_COL_ADDRESS)
                    ?.toFloat(),
                downSwingTrajectory = jsonObject.getDoubleOrNull(JSON_COL_DOWN_SWING_TRAJECTORY)
                    ?.toFloat(),
                backSwingTrajectory = jsonObject.getDoubleOrNull(JSON_COL_BACK_SWING_TRAJECTORY)
                    ?.toFloat(),
                ixraTo = jsonObject.getDoubleOrNull(JSON_COL_RHYTHM_TEMPO)
                    ?.toFloat(),
            )
        }
    }
}
