/*
 * Does nothing when invoked, whatever its mode; NO_OP and NO_OP_ALT are shared instances.
 */
package app.jalvira.video

class NoOpAction(
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            else -> {}
        }
    }

    companion object {
        val NO_OP = NoOpAction(0)
        val NO_OP_ALT = NoOpAction(1)
    }
}
