/*
 * Writes the DTO into the repository's user document and suspends until the write finishes.
 */
package app.support2

import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO

class CreateNewUserDataToFireStoreLambda(
    private val repository: UserFirestoreRepository,
    private val dto: UserDatabaseDTO,
) {
    suspend fun invokeSuspend(): Boolean {

        repository
            .userDocumentReferenceProvider
            .get()
            .set(dto)
            .await()
        // Reached only when await did not throw for a failed write.
        return true
    }
}
