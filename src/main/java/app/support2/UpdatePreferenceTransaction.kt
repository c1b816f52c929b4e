/*
 * Writes the DTO into the "preference" field of the document from the repository's reference
 * provider, then suspends until Firestore reports the outcome.
 */
package app.support2

import com.google.firebase.firestore.DocumentReference
import kr.co.jaltabex.zenlevik.data.dto.user.preference.UserDatabasePreferenceDTO
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class UpdatePreferenceTransaction(
    private val repo: UserFirestoreRepository,
    private val dto: UserDatabasePreferenceDTO
) {

    /**
     * Resumes with true on success and throws the listener's exception on failure. Cancelling the
     * coroutine does not withdraw an update already sent.
     */
    suspend operator fun invoke(): Any? = suspendCancellableCoroutine { cont ->
        repo.userDocumentReferenceProvider.get()
                .update("preference", dto)
                .addOnSuccessListener { cont.resume(true) }
                .addOnFailureListener { cont.resumeWithException(it) }
    }
}
