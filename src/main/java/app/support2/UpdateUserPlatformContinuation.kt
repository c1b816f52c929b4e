/*
 * Suspend function object that forwards to the repository's updatePlatform.
 */
package app.support2

class UpdateUserPlatformContinuation(val repository: UserFirestoreRepository) {
    suspend operator fun invoke() = repository.updatePlatform()
}
