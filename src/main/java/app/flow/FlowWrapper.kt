/*
 * Exposes a collectable flow only as read-only, forwarding each collect call to it.
 */
package app.flow

class FlowWrapper<T>(private val upstream: CollectableFlow<T>) : ReadOnlyFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
