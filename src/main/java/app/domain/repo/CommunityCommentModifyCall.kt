/*
 * Wraps one suspending call that sends an edited comment to the repository's api, using the note
 * and comment ids taken from key.
 */
package app.domain.repo

import app.community.CommunityCommentIdInfo
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest

internal class CommunityCommentModifyCall(
    val key: CommunityCommentIdInfo,
    val repository: CommunityRepository,
    val request: CommunityCommentRegisterRequest,
) {
    suspend operator fun invoke() =
        repository.api.modifyCommunityComment(key.noteId, key.commentId, request)
}
