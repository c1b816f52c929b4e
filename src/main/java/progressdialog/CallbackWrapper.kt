/*
 * Carries an integer kind beside a callback; invoking it runs that callback.
 */
package progressdialog

internal class CallbackWrapper(val kind: Int, private val callback: () -> Unit): () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
