/*
 * Holds three storage modes in one class, and the constructor picks the mode. Object pooling uses
 * an Array<Any?> through pop and releaseInstance. Flag storage uses an IntArray through putInt and
 * isFlagSet, with count acting as a bitmask. A growable long list uses a LongArray through
 * pushLong and getLong. Callers must stick to the methods that match their constructor; otherwise
 * the casts throw ClassCastException.
 */
package app.support

open class ObjectPool {
    @JvmField
    var elements: Any? = null

    @JvmField
    var count: Int = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls<Any>(maxPoolSize)
        count = 0
    }

    constructor(type: Int, dummy: Boolean) {
        count = 0
        // Type 1 selects the flag array of 10 ints; any other value selects a long list with a
        // starting capacity of 32.
        elements = when (type) {
            1 -> IntArray(10)
            else -> LongArray(32)
        }
    }

    constructor(elements: com.android.billingclient.api.a_2, count: Int) {
        this.elements = elements
        this.count = count
    }

    open fun pop(): Any? {
        val elements = this.elements as Array<Any?>
        if (count > 0) {
            count--
            val element = elements[count]
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            elements[count] = null
            return element
        }
        return null
    }

    open fun getLong(i: Int): Long {
        if (i < 0 || i >= count) {
            // Checks against count, not capacity; for example, index 5 with count 3 gives "Invalid
            // index 5, size is 3".
            throw IndexOutOfBoundsException(
                ResultDispatcher.builderWithInt(i, "Invalid index ", ", size is ").append(count).toString()
            )
        }
        return (elements as LongArray)[i]
    }

    open fun pushLong(value: Long) {
        if (count == (elements as LongArray).size) {
            // Doubles the capacity when full, for example from 32 to 64.
            elements = (elements as LongArray).copyOf(count * 2)
        }

        (elements as LongArray)[count++] = value
    }

    /**
     * For example, flag 3 tests bit value 8 of count.
     */
    open fun isFlagSet(flag: Int): Boolean = count and (1 shl flag) != 0

    open fun putInt(index: Int, value: Int) {
        val array = elements as IntArray
        // Indexes at or beyond the array size are ignored without marking a bit.
        if (index >= array.size) return

        count = count or (1 shl index)
        array[index] = value
    }

    open fun releaseInstance(instance: Any): Boolean {
        val elements = this.elements as Array<Any?>
        for (i in 0..<count) {
            // Uses an identity check over every pooled entry, so releasing the same object twice
            // throws IllegalStateException.
            check(elements[i] !== instance) { "Already in the pool!" }
        }

        if (count < elements.size) {
            elements[count] = instance
            count++
            return true
        }

        // The pool is full, so the instance is not kept.
        return false
    }
}
