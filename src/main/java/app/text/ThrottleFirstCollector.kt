/*
 * Forwards a flow's values downstream, passing one and then dropping any that arrive within
 * intervalMillis of the last forwarded value.
 */
package app.text

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottleFirstCollector<T>(
    private val scope: FlowCollector<T>,
    private val flow: Flow<T>,
    private val intervalMillis: Long
) {

    suspend fun run() {
        // The timestamp is fresh for each run and starts at 0, so the first value always passes.
        val lastTime = Ref.LongRef()
        flow.collect(ThrottleEmitter(lastTime, intervalMillis, scope))
    }

    class ThrottleEmitter<T>(
        private val lastTime: Ref.LongRef,
        private val intervalMillis: Long,
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: after a value forwarded at 1000 with a 500 interval, a
            // value at 1500 is dropped and one at 1501 passes.
            if (currentTime - lastTime.element > intervalMillis) {
                lastTime.element = currentTime
                downstream.emit(value)
            }
        }
    }
}
