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
    // The swing count under the name the daily stat tab reads it.
    val count: Int get() = swingCount

    fun hasData(): Boolean = swingCount > 0
}

/** A day of the daily stats, as the stat summary reads it. */
typealias DailyStat = DailyReportListItem
