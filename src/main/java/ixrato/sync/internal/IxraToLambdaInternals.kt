package ixrato.sync.internal

import drasaza.coroutines.MultiCaseCallback

// The library-internal kind (a channel closed with a cause and drained to a callback, under
// scrambled coroutine-library names) that the decompiler merged into ixrato.sync.IxraToLambda;
// nothing in the app creates the lambda with it, so it stands here, outside the build.
class IxraToLambdaInternals(
    private val target: Any?,
    private val value: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                // Any kind other than 0, 1 or 2 expects a Throwable and passes the same cause to
                // the callback, the channel and every drained element.
                val buildResult = p1 as Throwable
                (target as MultiCaseCallback).invoke(buildResult)
                val channel = (value as g2.t_2).c as r7.b_2
                channel.k(false, buildResult)
                val onItem = callback as (Any?, Throwable) -> Unit
                // Drain the remaining queued elements and hand each one over with the cause
                while (true) {
                    var element = channel.f()
                    // An element of this type ends the drain loop just like null does.
                    if (element is r7.l_2.b_2) {
                        element = null
                    }
                    if (element == null) {
                        break
                    }
                    onItem(element, buildResult)
                }
            }
        }
    }
}
