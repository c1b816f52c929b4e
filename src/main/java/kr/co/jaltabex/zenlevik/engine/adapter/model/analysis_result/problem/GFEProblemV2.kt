/*
 * Represents a problem group made of one representative detail, a list of details and an optional
 * LFF problem id, and converts it to and from an org.json object. Each nested entry is read and
 * written through GFEProblemDetailV2, so the detail keys and their null handling are defined
 * there.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem

import problem.ProblemType
import json.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class GFEProblemV2(
    @JsonFieldName("LFFProblemId")
    val lffProblemId: Int? = null,
    @JsonFieldName("RepresentativeProblem")
    val representative: GFEProblemDetailV2 = GFEProblemDetailV2(),
    @JsonFieldName("Problems")
    val problems: List<GFEProblemDetailV2> = emptyList()
) : GFERalleRelJsonConverter() {

    /**
     * True only when the representative's id equals ProblemType.INVALID.value and its normalized
     * score is null, as it is after reading a representative whose JSON lacks NormalizedScore.
     */
    fun isRepresentativeProblemInit(): Boolean {
        return this.representative.id == ProblemType.INVALID.value && this.representative.normalizedScore == null
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("RepresentativeProblem", representative.toJsonObject())
            put("Problems", JSONArray().apply {
                problems.forEach {
                    put(it.toJsonObject())
                }
            })
            // The id is written only when set, which matches the reader: a missing id is read back
            // as null.
            if (lffProblemId != null) put("LFFProblemId", lffProblemId)
        }
    }

    companion object {
        @Suppress("SpellCheckingInspection")
        private const val JSON_COL_PROBLEMS = "Problems"
        private const val JSON_COL_LFF_PROBLEM_ID = "LFFProblemId"

        /**
         * isNull is true for an absent key and for a JSON null, and both give a default detail;
         * Problems must be an array, or getJSONArray throws.
         */
        fun fromJsonObject(jsonObject: JSONObject): GFEProblemV2 {
            return GFEProblemV2(
                representative = if (jsonObject.isNull("RepresentativeProblem")) GFEProblemDetailV2() else GFEProblemDetailV2.fromJsonObject(jsonObject.getJSONObject("RepresentativeProblem")),
                problems = jsonObject.getJSONArray(JSON_COL_PROBLEMS).let { jsonArr ->
                    buildList {
                        // Details are added in array order, so an empty array gives an empty list.
                        repeat(jsonArr.length()) { idx ->
                            add(GFEProblemDetailV2.fromJsonObject(jsonArr.getJSONObject(idx)))
                        }
                    }
                },
                lffProblemId = try {
                    jsonObject.getInt(JSON_COL_LFF_PROBLEM_ID)
                } catch (e: JSONException) {
                    null
                }
            )
        }
    }
}
