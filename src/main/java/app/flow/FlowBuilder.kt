/*
 * Each collect call runs the stored block with the given collector as receiver.
 */
package app.flow

internal class FlowBuilder<T>(private val block: suspend FlowCollector<T>.() -> Unit) : Flow<T>() {
    override suspend fun collect(collector: FlowCollector<T>) = block.invoke(collector)
}
