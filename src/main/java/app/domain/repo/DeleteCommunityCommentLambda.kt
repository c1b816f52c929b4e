/*
 * Deletes one comment of a note by forwarding both ids to the repository's api.
 */
package app.domain.repo

internal suspend fun deleteCommunityCommentLambda(
        owner: CommunityRepository,
        noteId: Long,
        commentId: Long
    ) =
        owner.api.deleteCommunityComment(noteId = noteId, commentId = commentId)
