package app.billing

import app.dailyreport.DailyReportCard
import app.model.DailyReportListItem
import app.swing.ProblemSeverityHolder
import java.util.Comparator

/**
 * Casts are unchecked, so every element in a sorted list must match the sortKey type or compare
 * throws ClassCastException.
 */
class SortKeyComparator(val sortKey: Int) : Comparator<Any> {
    override fun compare(data1: Any, data2: Any) =
        when(sortKey) {
            // Key 0 sorts the daily stats ascending by date ("yyyy-MM-dd"), key 1 the cards by index.
            0 -> compareValues((data1 as DailyReportListItem).date, (data2 as DailyReportListItem).date)
            1 -> compareValues((data1 as DailyReportCard).index, (data2 as DailyReportCard).index)
            else -> compareValues((data2 as ProblemSeverityHolder).initialSeverity.swigValue, (data1 as ProblemSeverityHolder).initialSeverity.swigValue)
        }
}
