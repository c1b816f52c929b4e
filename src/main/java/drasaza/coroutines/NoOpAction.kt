/*
 * Callback that does nothing; EMPTY lets callers share one instance.
 */
package drasaza.coroutines

class NoOpAction : () -> Unit {
        override fun invoke() {}
        companion object {
            val EMPTY = NoOpAction()
        }
    }
