package util.sort

/**
 * A comparator which performs the natural ordering of objects comparable.
 *
 * @see ReverseOrderComparator
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {

    /**
     * The elements must be mutually comparable, or compareTo may throw.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    /**
     * Returning the paired object avoids wrapping, so reversing twice gives this same object back.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}
