/*
 * Wraps a callback as a () -> Unit; whatever the id, 0, 1 or any other, invoke calls that callback
 * exactly once.
 */
package app.dialog

class DelegatingAction(private val id: Int, private val onActionCallback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                onActionCallback.invoke()
            }

            1 -> {
                onActionCallback.invoke()
            }

            else -> {
                onActionCallback.invoke()
            }
        }
    }
}
