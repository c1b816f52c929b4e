package app.model

import java.io.Serializable

/**
 * One day of the coach's daily stats: its swing count, average posture score, average tempo ratio
 * and average rhythm; -1 marks a missing average.
 */
data class DailyReportListItem(
    val date: String = "",
    val swingCount: Int = 0,
    val avgPostureScore: Float = -1f,
    val avgTempoRatio: Float = -1f,
    val avgSwingRhythm: Float = -1f,
) : Serializable {
    // The same values in the order and under the names the daily stat tab reads them.
    val count: Int get() = swingCount
    val valueA: Float get() = avgPostureScore
    val valueB: Float get() = avgTempoRatio
    val valueC: Float get() = avgSwingRhythm
    val calorie: Float get() = avgPostureScore
    val tempoAverage: Float get() = avgTempoRatio
    val headSpeedAverage: Float get() = avgSwingRhythm

    fun hasData(): Boolean = swingCount > 0
}

/** A day of the daily stats, as the stat summary reads it. */
typealias DailyStat = DailyReportListItem
