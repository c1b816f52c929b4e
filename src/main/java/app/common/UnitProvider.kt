/*
 * A stateless singleton function that does nothing when invoked and returns Unit.
 */
package app.common

object UnitProvider : () -> Unit {
    override fun invoke() = Unit
}
