package app.base

import app.community.CommunityCommentIdInfo

/**
 * A row of a note's comment list (a comment or reply, a deleted or blocked one, or the loading row); [type] is its row kind.
 * The comment rows name their comment by [communityCommentIdInfo] (read as commentIdInfo too); the loading row has none.
 */
abstract class CommentListEntry(val type: Int) {
    open val communityCommentIdInfo: CommunityCommentIdInfo? get() = null
    val commentIdInfo: CommunityCommentIdInfo? get() = communityCommentIdInfo
}
