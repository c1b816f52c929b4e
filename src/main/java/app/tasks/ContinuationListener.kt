/*
 * Bridges a finished Task to a suspended coroutine. An exception resumes the coroutine with that
 * exception, a cancelled task cancels it, and otherwise it resumes with the task's result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationListener<TResult>(val continuation: CancellableContinuation<Any?>) :
    OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.getException()
        if (exception == null) {
            if (task.isCanceled()) {
                // cancel(null) cancels the coroutine without giving a specific cause.
                continuation.cancel(null)
            } else {
                continuation.resume(task.getResult())
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
