/*
 * Registers a comment by passing commentId and request unchanged to the repository's api and
 * returning the api's result.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest

internal class CommunityCommentRegisterCall(
    val repository: CommunityRepository,
    val commentId: Long,
    val request: CommunityCommentRegisterRequest,
) {
    suspend operator fun invoke() =
        repository.api.registerCommunityComment(commentId, request)
}
