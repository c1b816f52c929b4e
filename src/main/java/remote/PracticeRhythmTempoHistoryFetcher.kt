package remote

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list.PracticeIxraToListDTO
import retrofit2.Response

/**
 * One page of the user's rhythm/tempo practice history, from [cursor] on (null for the first page). [source] is the
 * holder the history view model is handed, wrapping the rhythm/tempo practice API.
 */
class PracticeRhythmTempoHistoryFetcher(
    private val source: Any?,
    private val uid: String,
    private val cursor: String?,
) : suspend () -> Response<PracticeIxraToListDTO> {
    override suspend fun invoke(): Response<PracticeIxraToListDTO> =
        ((source as TrackerEventHandler).target as PracticeIxraToApi).getIxraToPracticeList(uid, cursor)
}
