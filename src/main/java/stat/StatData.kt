package stat

import app.model.SortableItem
import java.io.Serializable

/**
 * One month of the coach's monthly stats ([period] as "yyyy-MM"): its swing count, average score
 * and the two further averages its card shows (-1 marks a missing value), and the month's swing
 * level (the server's rank) that its title names.
 */
data class StatData(
    val period: String = "",
    val count: Int = 0,
    val score: Float = -1f,
    val averageScore: Float = -1f,
    val bestScore: Float = -1f,
    val swingLevel: Int = 0,
) : Serializable, SortableItem {
    override val sortKey: String get() = period

    fun hasData(): Boolean = count > 0
}
