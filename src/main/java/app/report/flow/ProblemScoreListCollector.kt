package app.report.flow

import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.swing.sample.SolleVelScoreJsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel

/**
 * Sets the current problem score list.
 * In sample mode: reads the sample normalized scores from assets.
 * Otherwise: fetches the score list when the network is available and the user is not a guest.
 */
class ProblemScoreListCollector(
    private val isSampleMode: Boolean,
    private val model: ReportProblemViewModel,
    private val problemSwigValue: Int,
    private val scoreKey: String,
    private val level: Int
) {
    suspend fun collect() {
        if (isSampleMode) {
            // Any exception while reading or parsing the sample falls back to an empty list, so
            // sample mode still publishes a value instead of failing.
            val scores: List<SolleVelScore> = try {
                val problemType = GFESolleVelType.fromSwigValue(problemSwigValue)
                // The sample file keys each problem's scores by its value; INVALID has none.
                problemType.swigValue.toString().takeIf { problemType != GFESolleVelType.INVALID }?.let { sampleId ->
                    val text = app.support2.readAssetText(ZenleVikApp.AppHelper.getContext(), "sample_report/sample_normalized_score.json")
                    text?.let {
                        val jsonObject = app.support2.parseJsonOrEmpty(it)
                        SolleVelScoreJsonParser.parseProblemScores(sampleId, jsonObject)
                    } ?: emptyList()
                } ?: emptyList()
            } catch (e: Exception) {
                CommonUtils.logErrorMessage("TAG_DEBUG", "Error in GetSampleNormalizedScoreUseCase. reason : $e")
                emptyList()
            }
            // Stored scores are normalized; the list shows 100 minus each one, cut (not rounded)
            // to two decimals, e.g. 37.456 becomes 62.54.
            val scoreList = scores.map {
                BigDecimal((100 - it.normalizedScore).toDouble())
                    .setScale(2, RoundingMode.DOWN)
                    .toFloat()
            }

            // Sample mode writes the list directly and returns before any network check or fetch.
            model._problemScoreListFlow.value = scoreList
            return
        }
        // Without a network, or for a default or guest user, nothing is fetched and the current
        // list is left unchanged.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            return
        } else {
            if (UserInfoState.isDefaultOrGuest()) {
                return
            }
        }

        model.setCurrProblemScoreList(scoreKey, problemSwigValue,level)
    }
}
