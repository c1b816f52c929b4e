package app.rallerel

import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository

/**
 * Deletes the chosen swings: their results (locally, then on the server) and their list rows,
 * each in the table of the engine that analysed it.
 */
class DeleteMultipleSwingUseCase(
    private val ralleRelRepository: RalleRelRepository,
    private val quasaVexRepository: QuasaVexRepository,
) {
    suspend operator fun invoke(swingIds: List<String>) {
        val byEngine = swingIds.groupBy { ralleRelRepository.readEngineMode(it)?.isAdvancedEngine() ?: false }
        byEngine.forEach { (isAdvancedEngine, ids) ->
            ids.forEach { RalleRelRepository.markForDeletion(it) }
            ralleRelRepository.updateMultipleSwingDeleted(ids, isAdvancedEngine)
            quasaVexRepository.deleteSwings(ids, isAdvancedEngine)
        }
    }

    /** Excludes one swing from analysis, in the list table of the engine that analysed it. */
    suspend fun excludeSwingItem(swingId: String) =
        quasaVexRepository.updateSwingExcluded(swingId, ralleRelRepository.readEngineMode(swingId)?.isAdvancedEngine() ?: false)
}
