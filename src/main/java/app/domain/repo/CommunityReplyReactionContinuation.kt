/*
 * Sends a like or unlike for one reply comment through the held community API and returns the
 * API's response unchanged.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequestContent

/**
 * The request carries a single content entry that pairs noteId with liked.
 */
suspend fun CommunityApiHolder.updateReactionCommunityReplyComment(
    noteId: Int,
    liked: Boolean,
    communityId: Long,
    postId: Long,
    replyCommentId: Long
) = communityApi.updateReactionCommunityReplyComment(
    communityId,
    postId,
    replyCommentId,
    SydeTroReactionRequest(
        listOf(
            SydeTroReactionRequestContent(
                noteId,
                liked
            )
        )
    )
)
