/*
 * Data-free comment-list row; a data class needs at least one property.
 */
package app.community.comment

import app.base.CommentListEntry

data class SydeTroCommentLoadingItem(
    val unit: Unit = Unit
) : CommentListEntry(1)
