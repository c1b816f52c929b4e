/*
 * Holds the arguments for registering a reply under a parent comment and sends them through the
 * holder's community API when invoked.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest

class RegisterReplyCommentContinuation(
    private val holder: CommunityApiHolder,
    private val postId: Long,
    private val parentCommentId: Long,
    private val request: CommunityCommentRegisterRequest
) {
    suspend operator fun invoke() =
        holder.communityApi.registerCommunityReplyComment(postId, parentCommentId, request)
}
