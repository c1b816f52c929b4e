/*
 * Shared no-op callback that accepts a Float and discards it.
 */
package app.ui.component


object FloatIgnoringFunction : Function1<Float, Unit> {
    override fun invoke(p1: Float) {}
}
