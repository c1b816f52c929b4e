/*
 * Wraps a paged DalneDor card-list request as a suspend function value whose arguments are fixed
 * when it is built. Each invoke sends a new request.
 */
package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.record.ValriTixListDTO
import retrofit2.Response

class DalneDorCardListFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val memberId: String,
    private val cursor: String,
    private val size: Int,
) : suspend () -> Response<ValriTixListDTO> {
    override suspend operator fun invoke(): Response<ValriTixListDTO> {
        // A target that is not a PracticeApi throws ClassCastException here.
        return (repositoryHolder.target as PracticeApi)
            .getValriTixList(memberId, cursor, size)
    }
}
