package kotlin.jvm.internal

import java.util.NoSuchElementException
import v.i_2

// Iterates either an array (a == 0) or an i_2 source (a == 1)
class a_2 : Iterator<Any?> {

    /**
     * Cursor holding the index of the next element to return. It starts at 0 and only next() moves
     * it.
     */
    @JvmField
    var b = 0

    /**
     * 0 selects the array branch. Any other value selects the i_2 branch in both hasNext and next.
     */
    @JvmField
    val a: Int

    @JvmField
    val c: Any

    constructor(values: Array<out Any?>) {
        this.a = 0
        c = values
    }

    constructor(indexedSource: i_2) {
        this.a = 1
        c = indexedSource
    }

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean {
        // The length is read again on every call, so an i_2 source is checked against its current
        // e() value rather than a size captured at construction.
        val length = if (a != 0) (c as i_2).e() else (c as Array<*>).size
        return b < length
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): Any? {
        return if (a != 0) {
            (c as i_2).f(b++)
        } else {
            try {
                // b is advanced before the read, so on an out-of-range index the catch below steps
                // it back and the cursor stays at the end instead of drifting past it.
                val next = (c as Array<*>)[b++]
                next
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Transform exception type from internal to public
                b--
                throw NoSuchElementException(e.message)
            }
        }
    }
}
