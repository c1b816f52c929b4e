/*
 * A shared callback that does nothing, for any place that needs a () -> Unit.
 */
package app.listener

object NoOpAction: () -> Unit {
    override fun invoke() = Unit
}
