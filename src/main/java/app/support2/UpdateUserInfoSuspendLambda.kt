/*
 * Sets one field of the user's Firestore document and suspends until the write finishes. await
 * rethrows a failed task, so true is returned only after success.
 */
package app.support2

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class UpdateUserInfoSuspendLambda(
    private val repository: UserFirestoreRepository,
    private val fieldName: String,
    private val value: Any?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        val task: Task<Void> =
            repository.userDocumentReferenceProvider.get().update(
                fieldName,
                value
            )
        task.await()
        return true
    }
}
