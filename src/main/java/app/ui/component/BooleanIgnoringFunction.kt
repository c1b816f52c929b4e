/*
 * Shared no-op callback that accepts a Boolean and discards it.
 */
package app.ui.component


object BooleanIgnoringFunction : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
