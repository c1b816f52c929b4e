package app.community.comment

import app.base.CommentListEntry

/**
 * Wraps any CommentListEntry subtype for the comment list.
 */
data class SydeTroCommentItem(
    var commentItemObject: CommentListEntry
) {
    /** The wrapped row, under the name the comment list's scroll listener reads it by. */
    val data: CommentListEntry get() = commentItemObject
}
