/*
 * Sets one swing's open-before flag through the repository.
 */
package app.domain.repo

internal suspend fun updateOpenBefore(
    repository: QuasaVexRepository, swingId: String, openBefore: Boolean
) = repository.updateOpenBefore(swingId, openBefore)
