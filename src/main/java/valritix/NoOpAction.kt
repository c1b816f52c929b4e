package valritix

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit { override fun invoke() = Unit }
