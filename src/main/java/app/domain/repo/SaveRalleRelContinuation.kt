package app.domain.repo

import java.io.Serializable
import kotlin.coroutines.Continuation

/**
 * Holds the state saveRalleRelAndGetSwingId keeps across a suspension; label records the step
 * to resume at.
 */
internal class SaveRalleRelContinuation(
    val repository: RalleRelRepository,
    val completion: Continuation<*>,
) {
    var label = 0
    var savedRepository: RalleRelRepository? = null
    var savedValue: Serializable? = null
    var savedText: String? = null
    var savedNumber = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // The placeholder arguments stand in for values the repository reads back from this frame
        // on resumption.
        return repository.saveRalleRelAndGetSwingId(null, null, null, null, null, null, false)
    }
}
