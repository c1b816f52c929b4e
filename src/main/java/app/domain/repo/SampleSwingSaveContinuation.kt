/*
 * Saves a sample swing entity with null arguments and the flag false.
 */
package app.domain.repo

import swing.importer.SampleSwingRepository

internal suspend fun saveSwingEntity(repository: SampleSwingRepository) =
    repository.saveSwingEntity(
        null,
        null,
        null,
        false
    )
