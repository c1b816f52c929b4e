package app.dialog

/** A dialog action that does nothing. */
object NoopClickListener : () -> Unit {
    val INSTANCE: NoopClickListener get() = this
    override fun invoke() {}
}
