/*
 * Holds one problem entry (id, severity, score and optional normalized score) and converts it to a
 * SwingCreateProblemItemDTO or to and from an org.json object. The reader and the writer use the
 * same four keys, and a null normalized score is left out of the written JSON, which the reader
 * turns back into null.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONException
import org.json.JSONObject
import app.support2.CommonUtils

data class GFEProblemDetailV2(
    @JsonFieldName("Id")
    val id: Int = -1,
    @JsonFieldName("Severity")
    val severity: Int = -1,
    @JsonFieldName("Score")
    val score: Float = -1f,
    @JsonFieldName("NormalizedScore")
    val normalizedScore: Float? = -1f
) : GFERalleRelJsonConverter() {

    fun convertToSwingCreateProblemItemDTO(): SwingCreateProblemItemDTO {
        return SwingCreateProblemItemDTO(
            problemId = this.id,
            severity = this.severity,
            score = CommonUtils.roundTo7Digits(this.score.toDouble()),
            normalizedScore = this.normalizedScore?.let {
                // Only a non-null normalized score is rounded; a null one reaches the DTO as null.
                CommonUtils.roundTo7Digits(it.toDouble())
            }
        )
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("Id", id)
            put("Severity", severity)
            put("Score", score)
            // In org.json, putting a null value removes the key, so a null normalizedScore
            // produces no NormalizedScore entry.
            put("NormalizedScore", normalizedScore)
        }
    }

    companion object {
        @Suppress("SpellCheckingInspection")
        private const val JSON_COL_NORMALIZED_SCORE = "NormalizedScore"

        @Throws(JSONException::class)
        fun fromJsonObject(jsonObject: JSONObject): GFEProblemDetailV2 {
            // Id, Severity and Score are required: a missing or non-numeric value throws
            // JSONException to the caller.
            return GFEProblemDetailV2(
                id = jsonObject.getInt("Id"),
                severity = jsonObject.getInt("Severity"),
                score = jsonObject.getDouble("Score").toFloat(),
                normalizedScore = try {
                    // A missing or non-numeric NormalizedScore is caught and becomes null, not the
                    // -1f constructor default.
                    jsonObject.getDouble(JSON_COL_NORMALIZED_SCORE).toFloat()
                } catch (e: JSONException) {
                    null
                }
            )
        }
    }
}
