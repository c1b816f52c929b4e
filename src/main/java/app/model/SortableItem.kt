package app.model

/** An item that ValueComparator orders by its key (the monthly stats by their "yyyy-MM" period). */
interface SortableItem {
    val sortKey: String
}
