package app.billing

import app.coach.CoachViewModel
import app.dailyreport.DailyReportCard
import app.swing.ProblemSeverityHolder
import java.util.Comparator

/**
 * Casts are unchecked, so every element in a sorted list must match the sortKey type or compare
 * throws ClassCastException.
 */
class SortKeyComparator(val sortKey: Int) : Comparator<Any> {
    override fun compare(data1: Any, data2: Any) =
        when(sortKey) {
            // Keys 0 and 1 sort ascending by index.
            0 -> compareValues((data1 as CoachViewModel).index, (data2 as CoachViewModel).index)
            1 -> compareValues((data1 as DailyReportCard).index, (data2 as DailyReportCard).index)
            else -> compareValues((data2 as ProblemSeverityHolder).initialSeverity.swigValue, (data1 as ProblemSeverityHolder).initialSeverity.swigValue)
        }
}
