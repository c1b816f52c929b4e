/*
 * Tracks progress in label: on the first invokeSuspend the result goes to h_2.b, label becomes 1,
 * and block's return value for receiver and this object is returned. The next call sets label to 2
 * and returns the result it was given, and any further call throws IllegalStateException.
 */
package app.coroutine.internal

import Q6.h_2
import V6.d_2
import V6.f_2
import X6.c_2
import app.function.p_2

// Runs the block once with the receiver; a second resume only passes the result through.
internal class ReceiverSuspendContinuation(
    completion: d_2<Any?>,
    context: f_2,
    private val block: p_2<Any?, d_2<Any?>, Any?>,
    private val receiver: d_2<Any?>
) : c_2(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val safeResult = result

        // Label 0 is the only state that runs block.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            h_2.b(safeResult)
        } else {
            label = 1
            h_2.b(safeResult)
            return block.invoke(receiver, this)
        }

        return safeResult
    }
}
