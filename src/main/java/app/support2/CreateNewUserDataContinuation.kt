/*
 * Calls repository.saveUser with null and returns its result unchanged.
 */
package app.support2

class CreateNewUserDataContinuation(private val repository: UserFirestoreRepository) {
    suspend fun invokeSuspend(): Any? {
        return repository.saveUser(null)
    }
}
