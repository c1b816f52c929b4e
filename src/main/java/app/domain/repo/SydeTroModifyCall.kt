/*
 * Sends a SydeTroModifyRequest for noteId and userId to the repository's api and returns the api's
 * result unchanged.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroModifyRequest

internal class SydeTroModifyCall(
    val repository: CommunityRepository,
    val noteId: String,
    val userId: Long,
    val request: SydeTroModifyRequest,
) {
    suspend operator fun invoke() =
        repository.api.modifySydeTro(noteId, userId, request)
}
