/*
 * Loads one swing's stored entity from the repository by its id.
 */
package app.domain.repo

internal suspend fun getQuasaVexEntity(repository: QuasaVexRepository, swingId: String) =
    repository.jalviRaListEntity(
        swingId
    )
