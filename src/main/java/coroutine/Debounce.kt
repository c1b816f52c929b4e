package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] in [scope] with the latest value once [waitMs] has passed without a newer one; a
 * value that arrives while one is pending replaces it.
 */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var pending: Job? = null
    return { value ->
        pending?.cancel()
        pending = scope.launch {
            delay(waitMs)
            action(value)
        }
    }
}

/**
 * Runs [action] at once for a value and ignores the values that follow within [waitMs] of it, so
 * a burst of clicks acts once.
 */
fun <T> debounced(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var window: Job? = null
    return { value ->
        if (window?.isActive != true) {
            action(value)
            window = scope.launch { delay(waitMs) }
        }
    }
}
