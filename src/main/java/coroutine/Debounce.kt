package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps [action] so that only the last of quick calls runs: each call restarts a [waitMs] wait in
 * [scope], and [action] runs with the latest value once no call has come for that long.
 */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var pending: Job? = null
    return { param: T ->
        pending?.cancel()
        pending = scope.launch {
            delay(waitMs)
            action(param)
        }
    }
}
