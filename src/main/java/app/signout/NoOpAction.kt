/*
 * A shared no-argument function that does nothing, used as the password-change failure dialog's
 * confirm action.
 */
package app.signout

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
