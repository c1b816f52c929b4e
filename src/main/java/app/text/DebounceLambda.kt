/*
 * Runs the block at once for the first call, then ignores further calls until delayMillis after
 * that run. The shared job reference acts as the busy flag.
 */
package app.text

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceLambda(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: (Any?) -> Unit,
    private val delayMillis: Long
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        // While the job reference is non-null the call is dropped, along with its args.
        jobRef.element = jobRef.element ?: scope.launch {
            block(args)
            delay(delayMillis)
            jobRef.element = null
        }
    }
}
