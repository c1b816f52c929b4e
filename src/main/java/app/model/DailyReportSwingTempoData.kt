/*
 * Serializable tempo summary; the score defaults to -1 and the graph list to empty.
 */
package app.model

import java.io.Serializable

data class DailyReportSwingTempoData(
    val consistencyTempoScore : Float = -1F,
    val graphData : List<DailyReportSwingTempoGraphData> = listOf(),
    val dateString: String = "",
) : Serializable
