package app.domain.repo

import kotlin.coroutines.Continuation

/**
 * Keeps the object, flag and label the repository needs to resume updateMultipleSwingDeleted after
 * a suspension.
 */
internal class MultipleSwingDeletedContinuation(
    val repository: RalleRelRepository,
    val completion: Continuation<*>,
) {
    var savedRepository: RalleRelRepository? = null
    var savedObject: Any? = null
    var savedFlag = false
    var result: Any? = null
    var label = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // The null and false arguments stand in for values the repository reads back from this
        // frame when resuming.
        return repository.updateMultipleSwingDeleted(null, false)
    }
}
