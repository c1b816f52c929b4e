package swing

import app.domain.repo.RalleRelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

/**
 * Puts a swing the server does not know yet (the share link's 404) on the server: its analysis is
 * registered and its media uploaded, as the swing sync does for every swing not sent yet.
 */
class SwingProfileMediaUseCase(private val ralleRelRepository: RalleRelRepository) {
    fun uploadSwingDataAndPostMetadata(swingId: String): Flow<DataResult<String>> = flow {
        val result = try {
            ralleRelRepository.syncSwings()
            DataResult.Success(swingId)
        } catch (e: Exception) {
            DataResult.Error(e)
        }
        emit(result)
    }
}
