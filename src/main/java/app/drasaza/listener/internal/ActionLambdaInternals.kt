/*
 * Finishes a future-holding object from a coroutine completion callback. A CancellationException
 * cancels the future, any other throwable fails it, and a null value means the deferred in arg
 * completed normally, so its value is set. In each branch d is set to true first, and a, b and c
 * are cleared only when the cancel, setException or set call returns true. Other kinds do nothing.
 */
package app.drasaza.listener.internal

import coroutines.DeferredValue
import java.util.concurrent.CancellationException

// The library-internal kind 2 (a concurrent-futures completer finishing from a coroutine, under
// scrambled names) that the decompiler merged into app.drasaza.listener.ActionLambda; nothing in the
// app creates it, so it stands here, outside the build.
class ActionLambdaInternals(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val holder = target as androidx.concurrent.futures.b_2
                val error = value as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        holder.d = true
                        val future = holder.b
                        // cancel(true) permits interruption; if it returns false because the
                        // future already finished, a, b and c stay set.
                        if (future != null && future.b.cancel(true)) {
                            holder.a = null
                            holder.b = null
                            holder.c = null
                        }
                    } else {
                        holder.d = true
                        val future = holder.b
                        if (future != null && future.b.setException(error)) {
                            holder.a = null
                            holder.b = null
                            holder.c = null
                        }
                    }
                } else {
                    // arg is read only on this null-error path, where the callback signals normal
                    // completion.
                    val deferred = arg as DeferredValue<*>
                    val completed = deferred.getCompleted()
                    holder.d = true
                    val future = holder.b
                    if (future != null && future.b.set(completed)) {
                        holder.a = null
                        holder.b = null
                        holder.c = null
                    }
                }
            }
        }
    }
}
