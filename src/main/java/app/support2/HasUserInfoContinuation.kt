/*
 * Suspend function object that calls the repository's checkCurrentUserExistInLocal with null.
 */
package app.support2

class HasUserInfoContinuation(val repository: UserLocalRepository) {
    suspend operator fun invoke() = repository.checkCurrentUserExistInLocal(null)
}
