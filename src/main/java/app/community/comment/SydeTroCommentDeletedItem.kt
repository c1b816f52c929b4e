/*
 * Comment-list row for a deleted comment, carrying only its id info.
 */
package app.community.comment

import app.base.CommentListEntry
import app.community.CommunityCommentIdInfo

data class SydeTroCommentDeletedItem(
    override val communityCommentIdInfo: CommunityCommentIdInfo
) : CommentListEntry(1)
