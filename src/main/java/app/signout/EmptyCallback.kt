/*
 * A shared no-argument function that does nothing, used as the sign-out error dialog's cancel
 * action.
 */
package app.signout

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
