package app.community.comment

import app.base.CommentListEntry

/**
 * Wraps any CommentListEntry subtype for the comment list.
 */
data class SydeTroCommentItem(
    val commentItemObject: CommentListEntry
)
