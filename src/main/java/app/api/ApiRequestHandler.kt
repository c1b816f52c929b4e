package app.api

import app.sydetro.SydeTroListInfoItem
import app.domain.repo.CommunityRepository
import app.domain.repo.UpdateNoteStateBlock
import app.domain.repo.UpdateNoteStateErrorHandler
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class ApiRequestHandler(
    val repository: CommunityRepository,
) {
    suspend fun sendRequest(request: SydeTroListInfoItem) {
        // Sends the inverse of the current like state, so a liked item is asked to become unliked
        // and vice versa.
        handleApi(
            UpdateNoteStateBlock(
                !request.isLiked,
                repository,
                request.id,
                null,
            ),
            UpdateNoteStateErrorHandler,
        )
    }
}
