/*
 * Deletes a reply under a comment by forwarding the note, comment and reply ids unchanged to the
 * repository's api.
 */
package app.domain.repo

internal suspend fun deleteCommunityReplyCommentLambda(
        owner: CommunityRepository,
        noteId: Long,
        commentId: Long,
        replyId: Long
    ) =
        owner.api.deleteCommunityReplyComment(
            noteId = noteId,
            commentId = commentId,
            replyId = replyId
        )
