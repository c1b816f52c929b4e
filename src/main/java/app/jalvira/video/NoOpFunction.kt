/*
 * A callable that does nothing; the two shared instances differ only by id.
 */
package app.jalvira.video

class NoOpFunction(private val id: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val NOOP_UNIT = NoOpFunction(0)
        val NOOP_UNIT_ALT = NoOpFunction(1)
    }
}
