/*
 * Collects an upstream source into a state value published through a deferred. The first emission
 * creates the mutable state and completes the deferred with a StateFlow bound to the scope's job.
 * Later emissions only overwrite that value.
 */
package app.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class SharingDeferredCollector(
    private val upstream: FlowSource<Any?>,
    private val deferred: CompletableDeferred<StateFlow<Any?>>
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            var stateFlow: MutableStateValue<Any?>? = null
            upstream.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    val sf = stateFlow
                    if (sf != null) {
                        sf.value = value
                    } else {
                        val mutableStateFlow = StateFlowFactory.create(value)
                        deferred.complete(StateFlow(mutableStateFlow, scope.coroutineContext.job))
                        stateFlow = mutableStateFlow
                    }
                }
            })
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
            // The deferred is failed before rethrowing, so both waiters and this caller see the
            // error. An upstream that ends without emitting leaves the deferred incomplete.
            throw e
        }
    }
}
