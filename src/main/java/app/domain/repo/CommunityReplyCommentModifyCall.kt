/*
 * Sends an edited reply to the repository's api, using the note, comment and reply ids from key,
 * and returns the api's result.
 */
package app.domain.repo

import app.community.CommunityCommentIdInfo
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest

internal class CommunityReplyCommentModifyCall(
    val key: CommunityCommentIdInfo,
    val repository: CommunityRepository,
    val request: CommunityCommentRegisterRequest,
) {
    suspend operator fun invoke() =
        repository.api.modifyCommunityReplyComment(key.noteId, key.commentId, key.replyId, request)
}
