/*
 * Turns a JSON array stored under a given key into a list of SolleVelScore values. The same
 * parsing is also reachable through the class's companion object.
 */
package app.swing.sample

import app.support2.getDoubleOrNull
import app.support2.getIntOrNull
import app.support2.getTrimmedStringOrNull
import problem.ProblemType
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore
import org.json.JSONObject

fun parseProblemScores(JSONObjectKey: String, jsonObject: JSONObject): List<SolleVelScore> {
    // A key that is missing or not an array gives an empty list.
    val jsonArray = jsonObject.optJSONArray(JSONObjectKey)
    return if (jsonArray != null) {
        val problemScores = ArrayList<SolleVelScore>(jsonArray.length())

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)
            // Missing fields fall back to defaults: empty strings for id and time, the invalid
            // problem id, and -1 for the score. For example, {"problemId":4} gives problem 4 with
            // a score of -1.
            val problemScore = if (jsonObject != null) {
                SolleVelScore(
                    swingId = jsonObject.getTrimmedStringOrNull("swingId") ?: "",
                    dateTime = jsonObject.getTrimmedStringOrNull("dateTime") ?: "",
                    problemId = jsonObject.getIntOrNull("problemId") ?: ProblemType.INVALID.value,
                    normalizedScore = jsonObject.getDoubleOrNull("normalizedScore")?.toFloat() ?: -1f)
            } else {
                // Entries that are not objects still add a default score, so the list keeps one
                // entry per array element.
                SolleVelScore()
            }
            problemScores.add(problemScore)
        }

        problemScores
    } else {
        emptyList()
    }
}

/** The parser the report's problem view model is built with; it reads scores as [parseProblemScores] does. */
class SolleVelScoreJsonParser {
    companion object {
        fun parseProblemScores(key: String, jsonObject: JSONObject): List<SolleVelScore> =
            app.swing.sample.parseProblemScores(key, jsonObject)
    }
}
