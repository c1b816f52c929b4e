/*
 * Writes several fields of the user's Firestore document in one transaction and suspends until it
 * commits, then returns true. If the transaction fails, await throws instead.
 */
package app.support2

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class UpdateUserInfosSuspendLambda(
    private val repository: UserFirestoreRepository,
    private val values: Map<String, Any?>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        val task: Task<*> =
            repository.firestoreProvider.get()
                .runTransaction<Any?> { transaction: Transaction ->
                    val reference =
                        repository.userDocumentReferenceProvider.get()
                    // Firestore may rerun this function when the transaction conflicts, so it only
                    // reads the reference and applies the update. Its null result is not used.
                    transaction.update(reference, values)
                    null
                }
        task.await()
        return true
    }
}
