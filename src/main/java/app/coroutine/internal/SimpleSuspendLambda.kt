/*
 * Each call hands the result to h_2.b, then returns it unchanged.
 */
package app.coroutine.internal

import Q6.h_2
import V6.d_2
import X6.g_2

internal class SimpleSuspendLambda(
    completion: d_2<Any?>
) : g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        h_2.b(result)
        return result
    }
}
