/*
 * Converts a whole analysis result between a data class and org.json objects. toJsonObject writes
 * each part under its key, and the companion's fromJsonObject reads the parts back, passing each
 * nested object to that part type's own converter. Problem is the only part whose absence fails
 * the parse. Abnormality and kinematics become null when they are missing or are not objects, and
 * score falls back to a default instance.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result

import json.JsonFieldName

import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFEAbnormalityV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.GFEKinematicsV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.score.GFEScoreV2

import org.json.JSONException
import org.json.JSONObject

/**
 * Analytics Result
 *
 */
public data class GFEAnalyticsResultV2(

    @field:JsonFieldName("Problem")
    public val problem: GFEProblemV2 = GFEProblemV2(),

    @field:JsonFieldName("Abnormality")
    public val abnormality: GFEAbnormalityV2? = null,

    @field:JsonFieldName("Score")
    public val score: GFEScoreV2 = GFEScoreV2(),

    @field:JsonFieldName("Kinematics")
    public val kinematics: GFEKinematicsV2? = null

): GFERalleRelJsonConverter() {

    /**
     * A nullable part that is null is passed to put as null, which removes the key instead of
     * writing a JSON null, so an absent abnormality or kinematics leaves no Abnormality or
     * Kinematics key in the output.
     */
    override fun toJsonObject(): JSONObject =  JSONObject().apply {
        put(JSON_COL_PROBLEM, problem.toJsonObject())
        put(JSON_COL_ABNORMALITY, abnormality?.toJsonObject())
        put(JSON_COL_SCORE, score.toJsonObject())
        put(JSON_COL_KINEMATICS, kinematics?.toJsonObject())
    }

    public companion object {

        /**
         * These keys repeat the names in the fields' JsonFieldName annotations, and both
         * toJsonObject and fromJsonObject read and write only through these constants.
         */
        private const val JSON_COL_PROBLEM: String = "Problem"
        private const val JSON_COL_ABNORMALITY: String = "Abnormality"
        private const val JSON_COL_SCORE: String = "Score"
        private const val JSON_COL_KINEMATICS: String = "Kinematics"

        public fun fromJsonObject(jsonObject: JSONObject): GFEAnalyticsResultV2 {

            // getJSONObject throws when the key is missing or holds something other than an
            // object, so both cases end as null here. GFEAbnormalityV2.fromJsonObject can also
            // return null when none of its parts are present.
            val abnormality: GFEAbnormalityV2? = try {
                jsonObject.getJSONObject(JSON_COL_ABNORMALITY)
            } catch (_: JSONException) {
                null
            }?.let { abnormalityObject -> GFEAbnormalityV2.fromJsonObject(abnormalityObject) }

            val kinematics: GFEKinematicsV2? = try {
                jsonObject.getJSONObject(JSON_COL_KINEMATICS)
            } catch (_: JSONException) {
                null
            }?.let { kinematicsObject -> GFEKinematicsV2.fromJsonObject(kinematicsObject) }

            // Score is never null. A missing key, a value that is neither an object nor a number,
            // or any exception thrown by GFEScoreV2.fromJsonObject all end in GFEScoreV2().
            val score: GFEScoreV2 = try {
                val data: Any? = try {
                    jsonObject.get(JSON_COL_SCORE)
                } catch (_: JSONException) {
                    null
                }
                // Any number counts as a bare score, whether a whole number such as 80 or a
                // decimal one.
                when (data) {
                    is JSONObject -> GFEScoreV2.fromJsonObject(data)
                    is Number -> GFEScoreV2(swingScore = data.toFloat())
                    null -> null
                    else -> null
                }
            } catch (e: Exception) {
                null
            } ?: GFEScoreV2()

            // Problem is read with no catch, so a missing or non-object Problem throws
            // JSONException out of this method even when every other part parsed.
            return GFEAnalyticsResultV2(
                problem = jsonObject.getJSONObject(JSON_COL_PROBLEM)
                    .let { problemObject -> GFEProblemV2.fromJsonObject(problemObject) },
                abnormality = abnormality,
                kinematics = kinematics,
                score = score
            )
        }

    }

}
