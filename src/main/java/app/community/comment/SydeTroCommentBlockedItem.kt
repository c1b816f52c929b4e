/*
 * Comment-list row for a blocked comment, carrying only its id info.
 */
package app.community.comment

import app.base.CommentListEntry
import app.community.CommunityCommentIdInfo

data class SydeTroCommentBlockedItem(
    override val communityCommentIdInfo: CommunityCommentIdInfo
) : CommentListEntry(1)
