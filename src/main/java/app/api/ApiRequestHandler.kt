/*
 * Sends the negation of the item's isHelpfulClicked flag with its id through a continuation
 * invoked on the spot, and passes the result to handleApi with the unit mapper; nothing is
 * returned.
 */
package app.api

import app.sydetro.SydeTroListInfoItem
import app.domain.repo.CommunityRepository
import app.domain.repo.DtoMapper
import app.domain.repo.UpdateBookmarkSydeTroContinuation
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class ApiRequestHandler(
    val repository: CommunityRepository,
) {
    suspend fun sendRequest(request: SydeTroListInfoItem) {
        handleApi(
            { UpdateBookmarkSydeTroContinuation(
                !request.isHelpfulClicked,
                repository,
                request.id,
            )() },
            DtoMapper.unitMapper,
        )
    }
}
