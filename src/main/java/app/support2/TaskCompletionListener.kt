/*
 * Resumes a waiting coroutine once a Play services Task completes, handing it true on success and
 * false otherwise.
 */
package app.support2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskCompletionListener<TResult>(
    private val continuation: Continuation<Boolean>
) : OnCompleteListener<TResult> {
    override fun onComplete(result: Task<TResult>) {
        continuation.resume(result.isSuccessful)
    }
}
