/*
 * Looks up sync statuses for swing ids; every entry must be a String.
 */
package app.domain.repo

internal suspend fun getQuasaVexItemSyncMetadata(
    repository: QuasaVexRepository, metadataList: List<Any?>
) = repository.getSwingSyncStatuses(metadataList.map { it as String })
