package app.community

import java.io.Serializable

/**
 * Ids default to -1 when unset; Serializable so it can travel in a Bundle or Intent.
 */
data class CommunityCommentIdInfo(
    val noteId: Long = -1,
    val commentId: Long = -1,
    val replyId: Long = -1,
    val isReply: Boolean = false,
) : Serializable {
    /** The comment's own id, under the name the comment delete reports it by. */
    val boardId: Long get() = commentId

    // Replies are identified by their reply id, top-level comments by their comment id.
    val targetId: Long get() {
        // Picking replyId for non-replies would return -1 from the default.
        val ans = if (isReply) {
            replyId
        } else {
            commentId
        }
        return ans
    }
}
