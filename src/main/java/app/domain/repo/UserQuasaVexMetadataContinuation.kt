/*
 * Loads a user's QuasaVex entities; userId must be a String.
 */
package app.domain.repo

internal suspend fun getUserQuasaVexItemMetadata(repository: QuasaVexRepository, userId: Any?) =
    repository.getUserQuasaVexEntities(userId as String)
