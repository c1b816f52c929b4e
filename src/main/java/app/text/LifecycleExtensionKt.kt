package app.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches in lifecycleScope and reruns block on every start, cancelling it whenever the owner
 * stops.
 */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

/** The same with the owner passed first, the call form the coach and report screens use. */
@JvmName("repeatOnStartedOf")
fun repeatOnStarted(fragment: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    fragment.repeatOnStarted(block)
