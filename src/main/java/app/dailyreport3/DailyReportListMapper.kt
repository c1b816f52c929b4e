/*
 * Turns a daily report list response into list items, one per content entry, reading count,
 * average score, tempo and rhythm from each entry's swing, then orders the result with
 * SortKeyComparator(0).
 */
package app.dailyreport3

import app.billing.SortKeyComparator
import app.model.DailyReportListItem

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list.DailyReportListContentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list.DailyReportListDTO

object DailyReportListMapper :
    (DailyReportListDTO) -> List<DailyReportListItem> {
     override fun invoke(dto: DailyReportListDTO): List<DailyReportListItem> {
        val items: List<DailyReportListItem>
        val content: List<DailyReportListContentDTO>? = dto.content
        if (content != null) {
            // Example: an avgTempo of 1500 becomes 1.5, and a null avgRhythm becomes -1.0.
            items = content.map { content ->
                DailyReportListItem(
                    date = content.date,
                    swingCount = content.swing.count,
                    avgPostureScore = content.swing.avgScore.toFloat(),
                    // Tempo arrives in milliseconds; -1 marks a missing value
                    avgTempoRatio = content.swing.avgTempo?.let { (it.toDouble() / 1000.0f).toFloat() } ?: -1.0f,
                    avgSwingRhythm = content.swing.avgRhythm?.toFloat() ?: -1.0f
                )
            }.sortedWith(SortKeyComparator(0))
        } else {
            // A null content list yields an empty result rather than null.
            items = emptyList()
        }
        return items
    }
}
