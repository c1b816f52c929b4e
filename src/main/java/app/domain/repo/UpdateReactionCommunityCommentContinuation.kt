/*
 * Sets or clears one reaction on a community comment, sending it with the post and comment ids
 * through the holder's API.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequestContent

class UpdateReactionCommunityCommentContinuation(
    private val reactionType: Int,
    private val reacted: Boolean,
    private val holder: CommunityApiHolder,
    private val postId: Long,
    private val commentId: Long
) {
    suspend operator fun invoke() = run {
        val content = SydeTroReactionRequestContent(
            reactionType = reactionType,
            isReacted = reacted
        )
        // The request holds a list, yet each call sends exactly one reaction entry.
        val request = SydeTroReactionRequest(
            reactions = listOf(content)
        )
        holder.communityApi.updateReactionCommunityComment(postId, commentId, request)
    }
}
