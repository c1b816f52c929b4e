/*
 * Runs a two-argument transform on values[0] and values[1] and emits its single result downstream.
 */
package app.flow

class CombineCollector(
    private val transform: suspend (Any?, Any?) -> Any?
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = transform(values[0], values[1])
        collector.emit(result)
    }
}
