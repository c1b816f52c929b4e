/*
 * Has no label: each call hands the result to h_2.b and then returns it unchanged.
 */
package app.coroutine.internal

import Q6.h_2
import V6.d_2
import V6.f_2
import X6.c_2

internal class SimpleSuspendContinuation(
    completion: d_2<Any?>,
    context: f_2
) : c_2(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        h_2.b(result)
        return result
    }
}
