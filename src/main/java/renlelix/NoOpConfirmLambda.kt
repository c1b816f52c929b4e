/*
 * A callback that does nothing, used for a Close button that needs no extra action.
 */
package renlelix

internal object NoOpConfirmLambda : () -> Unit{
    override fun invoke() = Unit
}
