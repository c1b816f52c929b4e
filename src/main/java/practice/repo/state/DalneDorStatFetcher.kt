/*
 * Defers a DalneDor statistics request for one member as a suspend function value. Each invoke
 * casts the holder's target to PracticeApi and sends a new request.
 */
package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.stat.PracticeStatDTO
import retrofit2.Response

class DalneDorStatFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val memberId: String,
) : suspend () -> Response<PracticeStatDTO> {
    override suspend operator fun invoke(): Response<PracticeStatDTO> {
        return (repositoryHolder.target as PracticeApi)
            .getDalneDorStat(memberId)
    }
}
