package util.sort

/**
 * A comparator which performs the reverse of the natural ordering of objects comparable.
 *
 * @see NaturalOrderComparator
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any>> {

    /**
     * The arguments are swapped, so a larger element sorts first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    /**
     * This returns the natural order, the reverse of this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
