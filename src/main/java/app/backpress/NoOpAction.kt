/*
 * A shared callback that does nothing when invoked.
 */
package app.backpress

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
