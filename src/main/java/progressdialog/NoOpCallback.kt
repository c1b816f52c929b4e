/*
 * A callback that does nothing, with one shared NO_OP instance.
 */
package progressdialog

internal class NoOpCallback : () -> Unit {
    override fun invoke() {
        // No operation
    }

    companion object {
        val NO_OP = NoOpCallback()
    }
}
