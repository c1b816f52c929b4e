package collect

import app.domain.repo.RalleRelRepository
import app.home.collect.WorkHelper
import practice.repo.state.PracticeLocalRepository
import swingfile.SwingStorage

/**
 * The unused media use case: the swing results and a local repository (the practice repository in
 * the settings hub) give the media storage size and whether there are unused files to delete.
 */
class CollectDataUseCase(
    val swingResultRepository: RalleRelRepository,
    val localRepository: Any?,
) {
    /** The synced media size in MB, counted as the storage helper counts it. */
    suspend fun getUnusedMediaStorageSize(): Float =
        WorkHelper(swingResultRepository, localRepository).calculateSizeMb()

    /** True when a synced practice file has no swing result left, the files the delete removes. */
    suspend fun isUnusedDataDeleteEnabled(): Boolean {
        val practiceRepository = localRepository as? PracticeLocalRepository ?: return false
        val networkIds = swingResultRepository.getSwingMediaPaths()
            .filterNot { it.contains("sample_swing_id") }
            .filter { SwingStorage.isValid(it) }
            .toSet()
        return practiceRepository.loadSyncedSwingMediaPaths()
            .any { SwingStorage.isValid(it) && it !in networkIds }
    }
}
