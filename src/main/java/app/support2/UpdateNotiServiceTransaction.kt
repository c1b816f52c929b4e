/*
 * Runs a Firestore transaction built by NotiServiceTransaction from the repository, the payload
 * and a server-timestamp value, then suspends until it finishes.
 */
package app.support2

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import app.dispatch2.NotiServiceTransaction
import kotlinx.coroutines.tasks.await
import notification.ServiceNotificationSettings

class UpdateNotiServiceTransaction(
    private val repo: UserFirestoreRepository,
    private val notiPayload: ServiceNotificationSettings
) {

    suspend operator fun invoke(): Boolean {
        // This is a sentinel that Firestore replaces with the server's time when the write is
        // applied.
        val serverTimestamp = FieldValue.serverTimestamp()
        val task = repo.firestoreProvider.get().runTransaction(
            NotiServiceTransaction(
                repo,
                notiPayload,
                serverTimestamp
            )
        )
        // await throws the task's exception on failure, so true is returned only after the
        // transaction succeeds.
        task.await()
        return true
    }
}
