package app.shape

import app.model.SortableItem

/**
 * @packageName app.shape
 */
class ValueComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        // Kind 0 casts both arguments to Float and any other kind to SortableItem, so a mismatched
        // element throws ClassCastException.
        return when (kind) {
            // Float 타입으로 가정하고 비교하는 경우
            0 -> compareValues(first as Float, second as Float)

            // SortableItem 객체의 sortKey 멤버로 비교하는 경우
            else -> compareValues((first as SortableItem).sortKey, (second as SortableItem).sortKey)
        }
    }
}
