/*
 * Holds up to capacity values next to matching continuations, with a count of filled slots and the
 * parent coroutine context.
 */
package util.heap

import p7.E0_2
import kotlin.coroutines.CoroutineContext

class WorkBuffer(capacity: Int, parent: CoroutineContext) {

    var count: Int = 0

    val values: Array<Any?> = arrayOfNulls(size = capacity)

    val continuations: Array<E0_2<Any?>?> = arrayOfNulls(size = capacity)

    val parent: CoroutineContext = parent
}
