/*
 * Reads two per-user values from the local data source: a store UUID, and a has-seen flag for a
 * key that is true when no flag is stored.
 */
package usecase.engine

import app.firebase.UserInfoState
import app.support2.UserLocalRepository

class CheckHasSeenEngineAdvancedChangedViewUseCase(private val repository: UserLocalRepository) {
    suspend fun loadStoreUuid(): String {
        // Default or guest users get an empty UUID, as does any exception on the lookup.
        if (UserInfoState.isDefaultOrGuest()) return ""
        return try {
            repository.localDataSource.loadUserStoreUuid(UserInfoState.uid) ?: ""
        } catch (ignored: java.lang.Exception) {
            ""
        }
    }

    suspend operator fun invoke(key: String): Boolean {
        // Unlike loadStoreUuid, any exception here reaches the caller.
        return repository.localDataSource.loadUserFlagHasSeenEngineAdvancedChangedView(key) ?: true
    }
}
