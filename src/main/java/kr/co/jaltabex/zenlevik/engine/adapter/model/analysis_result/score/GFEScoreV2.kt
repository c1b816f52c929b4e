/*
 * Converts a swing score and its optional group scores between org.json objects and this data
 * class, which also carries Gson field names. Parsing falls back to -1 and null for missing
 * fields, and serializing leaves out empty group scores.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.score

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONException
import org.json.JSONObject

data class GFEScoreV2(
    @SerializedName("SwingScore") val swingScore: Float = -1f,
    @SerializedName("GroupScores") val groupScores: GFEGroupScores? = null
) : GFERalleRelJsonConverter() {
    companion object {
        private const val JSON_COL_SWING_SCORE = "SwingScore"
        private const val JSON_COL_GROUP_SCORES = "GroupScores"

        /**
         * A missing or non-numeric SwingScore becomes -1f, and a missing GroupScores object leaves
         * groupScores null without calling GFEGroupScores.
         */
        fun fromJsonObject(jsonObject: JSONObject) =
            GFEScoreV2(
                swingScore = try {
                    jsonObject.getDouble(JSON_COL_SWING_SCORE).toFloat()
                } catch (e: JSONException) {
                    -1f
                },
                groupScores = (try {
                    jsonObject.getJSONObject(JSON_COL_GROUP_SCORES)
                } catch (e: JSONException) {
                    null
                })?.let { GFEGroupScores.fromJsonObject(it) }
            )
    }

    override fun toJsonObject(): JSONObject =
        JSONObject().also {
            it.put(JSON_COL_SWING_SCORE, swingScore)
            // GroupScores is written only when the group's JSON has at least one key, so a null or
            // empty group produces no entry.
            groupScores?.let { group ->
                if (group.toJsonObject().length() != 0) {
                    it.put(JSON_COL_GROUP_SCORES, group.toJsonObject())
                }
            }
        }
}
