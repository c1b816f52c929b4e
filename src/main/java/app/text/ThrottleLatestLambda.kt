/*
 * Records every value and, if no job is pending, starts one that waits delayMillis and then calls
 * the block with the newest recorded value. A burst of calls therefore gives one call per window.
 */
package app.text

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleLatestLambda(
    private val latestValue: Ref.ObjectRef<Any?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val block: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        latestValue.element = value

        // A completed job counts as idle and starts a new window. While a job is pending, a call
        // only overwrites latestValue.
        if (jobRef.element == null || jobRef.element!!.isCompleted) {
            jobRef.element = scope.launch {
                delay(delayMillis)
                block(latestValue.element)
            }
        }
    }
}
