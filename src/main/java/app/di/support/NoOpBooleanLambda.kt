/*
 * A shared (Boolean) -> Unit instance that ignores its argument.
 */
package app.di.support

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { /* NO-OP */ }
}
