/*
 * Attaches one throwable to another as a suppressed exception by calling addSuppressed through
 * reflection; the nested holder object looks up that single-Throwable-parameter method once, on
 * first use.
 */
package app.exceptions

import java.lang.reflect.Method

open class ThrowableSuppressor {
    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed" &&
                        it.parameterTypes?.size == 1 && it.parameterTypes[0] == Throwable::class.java
            }
        init {
            // Looks for getSuppressed; the result is not used.
            Throwable::class.java.methods.forEach {
                if (it.name == "getSuppressed") {
                    return@forEach
                }
            }
        }
    }
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        runCatching {
            // If no such method was found, nothing happens; a failure raised by invoke is
            // rethrown.
            SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
        }.getOrThrow()
    }
}
