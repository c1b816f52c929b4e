package app.callbacks.internal

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

// Library internals (a navigation controller's back-stack check and the back dispatcher's
// predictive-back start, which reads the dispatcher's private callback list) that the decompiler
// merged into app.callbacks.DispatchLambda as its kinds 4 and 11; nothing in the app creates them,
// and what they read is not public, so this file stays out of the build.
class DispatchLambdaInternals(@JvmField val receiver: Any?, @JvmField val case: Int) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        return when (case) {
            4 -> {
                val destination = (obj as L1.w_2)
                // Returns true when the destination key is not yet in the map.
                !(receiver as L1.j).l.containsKey(destination.D)
            }
            11 -> {
                val backEvent = obj as BackEventCompat
                val onBackPressedDispatcher = receiver as OnBackPressedDispatcher
                val callbacks = onBackPressedDispatcher.onBackPressedCallbacks
                // Topmost enabled callback, searched from the end
                val iterator = callbacks.listIterator(callbacks.size)
                var matchedCallback: OnBackPressedCallback? = null
                while (iterator.hasPrevious()) {
                    val callback = iterator.previous()
                    if (callback.isEnabled) {
                        matchedCallback = callback
                        break
                    }
                }
                // The in-progress callback is recorded even when it is null, replacing any earlier
                // one. The later progress, cancel and end events go to this same callback.
                onBackPressedDispatcher.inProgressCallback = matchedCallback
                matchedCallback?.handleOnBackStarted(backEvent)
                Unit
            }
            else -> Unit
        }
    }
}
