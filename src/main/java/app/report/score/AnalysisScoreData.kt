package app.report.score

import java.io.Serializable
import swing.SwingData

/** One day's average score in the daily report. */
data class ScoreDetail(val date: String = "", val avgScore: Float = -1f) : Serializable {
    val score: Float get() = avgScore
}

/**
 * The daily report's score card: this report's and the previous report's average, the scores of
 * the day's swings, and its lowest- and highest-scoring swings (shown before/after).
 */
data class AnalysisScoreData(
    val current: ScoreDetail = ScoreDetail(),
    val before: ScoreDetail = ScoreDetail(),
    val chartData: List<Float> = emptyList(),
    val minSwingScore: SwingData = SwingData(),
    val maxSwingScore: SwingData = SwingData(),
) : Serializable {
    val currentScore: ScoreDetail get() = current
    val previousScore: ScoreDetail get() = before
    val beforeSwingData: SwingData get() = minSwingScore
    val afterSwingData: SwingData get() = maxSwingScore
}
