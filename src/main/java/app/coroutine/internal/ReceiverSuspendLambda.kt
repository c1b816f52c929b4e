/*
 * Behaves like the context-taking receiver variant: label 0 hands the result to h_2.b, moves to 1
 * and returns block's value for receiver and this lambda. Label 1 moves to 2 and returns the
 * result, and label 2 throws.
 */
package app.coroutine.internal

import Q6.h_2
import V6.d_2
import X6.g_2
import app.function.p_2

// Runs the block once with the receiver; a second resume only passes the result through.
internal class ReceiverSuspendLambda(
    completion: d_2<Any?>,
    private val receiver: d_2<Any?>,
    private val block: p_2<Any?, d_2<Any?>, Any?>
) : g_2(completion) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val safeResult = result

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
