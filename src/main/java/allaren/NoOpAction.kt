/*
 * A shared () -> Unit callback whose invoke does nothing.
 */
package allaren

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
