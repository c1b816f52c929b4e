/*
 * Keeps the step number and saved values of saveSwingV2ResultAndGetSwingId across a suspension,
 * and re-enters that method when resumed.
 */
package app.domain.repo

import java.io.Serializable
import kotlin.coroutines.Continuation

internal class SaveSwingV2ResultContinuation(
    val repository: RalleRelRepository,
    val completion: Continuation<*>,
) {
    /**
     * The step to resume at; invokeSuspend sets its sign bit.
     */
    var label = 0
    var savedRepository: RalleRelRepository? = null
    var savedObject: Any? = null
    var savedValue: Serializable? = null
    var savedText: String? = null
    var savedNumber = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // Passes nulls and false here rather than any of the saved values.
        return repository.saveSwingV2ResultAndGetSwingId(null, null, null, null, null, null, false)
    }
}
