/*
 * A (String) -> Unit that ignores its argument and does nothing.
 */
package app.drarelor

object IgnoreStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op.
    }
}
