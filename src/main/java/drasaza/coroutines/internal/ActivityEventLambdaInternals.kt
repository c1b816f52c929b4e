package drasaza.coroutines.internal

import android.net.Uri
import android.os.Bundle
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

// The library-internal branches (a Bundle key filter, a query-fragment builder, the back
// dispatcher's progress hand-off, two callbacks under scrambled library names) that the decompiler
// merged into drasaza.coroutines.ActivityEventLambda; nothing in the app creates the lambda with
// these branches, so they stand here, outside the build.
class ActivityEventLambdaInternals(
    val target: Any,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Returns true only when the bundle lacks the key, so callers can use it as a filter
            // for missing keys.
            3 -> {
                return (!(target as Bundle).containsKey(p1 as String))
            }
            // Builds a "name=value" pair; if the query parameter is absent the value part reads
            // "null".
            5 -> {
                val name = p1 as String
                return "$name=${(target as Uri).getQueryParameter(name)}"
            }
            // Mirrors the dispatcher's own lookup: the newest enabled callback wins because the
            // list is walked from its end.
            7 -> {
                val backEvent = p1 as BackEventCompat
                val dispatcher = target as OnBackPressedDispatcher
                // Prefer the callback already in progress, else the last enabled one
                var callback: OnBackPressedCallback? = dispatcher.inProgressCallback
                if (callback == null) {
                    val callbacks = dispatcher.onBackPressedCallbacks
                    val iterator = callbacks.listIterator(callbacks.size)
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.isEnabled) {
                            callback = candidate
                            break
                        }
                    }
                }

                // If no callback is in progress and none is enabled, the progress event is
                // dropped.
                callback?.handleOnBackProgressed(backEvent)
            }

            8 -> (target as c5.n_2<*>).cancel(false)
            17 -> (target as y7.i_2).e()
        }
        return Unit
    }
}
