package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps [action] so that it runs at most once per [waitMs]: the first call runs at once, and calls
 * that come before [waitMs] has passed in [scope] are dropped.
 */
fun <T> debounced(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var window: Job? = null
    return { param: T ->
        if (window?.isActive != true) {
            action(param)
            window = scope.launch { delay(waitMs) }
        }
    }
}
