/*
 * A serializable date string paired with a count, which defaults to -1.
 */
package report.analysis

import java.io.Serializable

data class DailyReportAnalysisDayAndCount(
    val dateString: String = "",
    val count: Int = -1,
) : Serializable
