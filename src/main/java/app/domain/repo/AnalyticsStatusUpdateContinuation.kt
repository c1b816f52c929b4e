package app.domain.repo

import kotlin.coroutines.Continuation

/**
 * Holds only the repository and resume label, because updateAnalyticsStatus takes no arguments
 * worth saving.
 */
internal class AnalyticsStatusUpdateContinuation(
    val repository: RalleRelRepository,
    val completion: Continuation<*>,
) {
    var savedRepository: RalleRelRepository? = null
    var result: Any? = null
    var label = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // On resumption the label's sign bit makes the repository continue its pending step
        // instead of restarting.
        return repository.updateAnalyticsStatus()
    }
}
