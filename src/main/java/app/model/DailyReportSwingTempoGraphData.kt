/*
 * Serializable backswing and downswing times, each -1 unless given.
 */
package app.model

import java.io.Serializable

data class DailyReportSwingTempoGraphData(
    val backswingTime : Int = -1,
    val downswingTime : Int = -1,
) : Serializable
