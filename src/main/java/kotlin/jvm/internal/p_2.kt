/*
 * Wraps one Java Class as a c_2. Equality and hash code follow the wrapped class, and toString
 * appends a fixed note.
 */
package kotlin.jvm.internal

class p_2(jClass: Class<*>) : c_2 {

    @JvmField
    val a: Class<*> = jClass

    override fun b(): Class<*> {
        return a
    }

    /**
     * Both sides must be p_2, so a different c_2 type wrapping the same Class is not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is p_2 && a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return "$a (Kotlin reflection is not available)"
    }
}
