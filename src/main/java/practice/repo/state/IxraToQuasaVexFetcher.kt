/*
 * Defers a request for one page of an IxraTo practice's per-swing records, keyed by practice id
 * and cursor. Each invoke casts the holder's target to PracticeIxraToApi and calls it again.
 */
package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex.PracticeIxraToQuasaVexDTO
import retrofit2.Response

class IxraToQuasaVexFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val practiceId: String,
    private val cursor: String,
) : suspend () -> Response<PracticeIxraToQuasaVexDTO> {
    override suspend operator fun invoke(): Response<PracticeIxraToQuasaVexDTO> {
        return (repositoryHolder.target as PracticeIxraToApi).getIxraToPracticeQuasaVex(practiceId, cursor)
    }
}
