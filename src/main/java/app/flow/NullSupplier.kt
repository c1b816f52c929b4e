/*
 * A shared no-argument function that returns null on every call.
 */
package app.flow

object NullSupplier : Function0<Any?> {
    override fun invoke() = null
}
