/*
 * Exposes a mutable state value read-only, forwarding both collection and current-value reads to
 * it, alongside a job.
 */
package app.flow

import kotlinx.coroutines.Job

class StateFlow<T>(
    private val state: MutableStateValue<T>,
    private val context: Job
) : StateSource<T>, FlowSource<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        state.collect(collector)
    }

    override val value: T get() = state.value

}
