/*
 * Calls the repository's createNewUser with both arguments null, as a suspend function object.
 */
package app.support2

class CreateNewUserContinuation(val repository: UserLocalRepository) {
    suspend operator fun invoke() = repository.createNewUser(null, null)
}
