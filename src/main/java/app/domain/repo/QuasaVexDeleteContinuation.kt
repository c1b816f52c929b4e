/*
 * Deletes swings by id; every list entry must be a String.
 */
package app.domain.repo

internal suspend fun deleteQuasaVexEntities(
    repository: QuasaVexRepository, entities: List<Any?>, keepLocal: Boolean
) = repository.deleteSwings(entities.map { it as String }, keepLocal)
