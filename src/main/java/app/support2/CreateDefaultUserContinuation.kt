/*
 * Exposes the repository's createDefaultUser as a suspend call made like a function.
 */
package app.support2

class CreateDefaultUserContinuation(val repository: UserLocalRepository) {
    suspend operator fun invoke() = repository.createDefaultUser()
}
