/*
 * Suspends until a Play services Task completes and returns its result, or throws its exception or
 * a CancellationException instead.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun await(task: Task<Any?>): Any? {
        // Already-complete tasks are answered without suspending, checked in the same order as
        // ContinuationListener: exception, then cancellation, then result.
        if (task.isComplete()) {
            val e = task.getException()
            if (e != null) {
                throw e
            } else if (task.isCanceled()) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                return task.getResult()
            }
        } else {
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(
                    DirectExecutor,
                    ContinuationListener(cont)
                )
            }
        }
    }
}
