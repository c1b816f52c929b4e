/*
 * Stores each non-empty stat list in the fragment and binds the month at the kept index, or at the
 * last entry on first load; an empty list changes nothing.
 */
package coach.monthlystat

import kotlinx.coroutines.flow.FlowCollector
import model.MonthlyStat

class MonthlyDataCollector(
    private val fragment: CoachMonthlyStatFragment
) : FlowCollector<List<MonthlyStat>> {
    override suspend fun emit(value: List<MonthlyStat>) {
        if (value.isNotEmpty()) {

            fragment.monthlyStats = value.toMutableList()
            val currentStatIndex = fragment.currentStatIndex

            // On first load start at the last entry
            fragment.currentStatIndex =
                if (currentStatIndex == -1) {
                    // For twelve months on first load this is 11.
                    value.lastIndex
                } else {
                    currentStatIndex
                }

            fragment.bindStat(value[fragment.currentStatIndex])
        }
    }
}
