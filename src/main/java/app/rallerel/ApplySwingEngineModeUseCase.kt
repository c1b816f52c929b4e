package app.rallerel

import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.domain.repo.updateSwingFavorite

/**
 * Sets one swing's favourite flag in the result store and the list store, each in the tables of the
 * engine that analysed it, then on the server (the swing is marked synced when the server took it).
 */
class ApplySwingEngineModeUseCase(
    private val ralleRelRepository: RalleRelRepository,
    private val quasaVexRepository: QuasaVexRepository,
) {

    suspend operator fun invoke(swingId: String, flag: Boolean) {
        // Nothing to apply when the swing has no engine mode
        val engineMode = ralleRelRepository.readEngineMode(swingId) ?: return
        val isAdvancedEngine = engineMode.isAdvancedEngine()
        // The result store is updated first, then the list store with the same flag and
        // isAdvancedEngine value.
        ralleRelRepository.setFavorite(swingId, flag, isAdvancedEngine)
        quasaVexRepository.updateSwingFavorite(swingId, flag, isAdvancedEngine)
        ralleRelRepository.updateSwingFavorite(swingId, flag, isAdvancedEngine)
    }
}
