/*
 * Comment-list row that carries everything needed to draw one comment: author and dates, text,
 * reaction counts, translation data and several display flags. needTranslate only re-exposes
 * isNeedTranslate under another name and adds no logic.
 */
package app.community.comment

import app.base.CommentListEntry
import app.community.CommunityCommentIdInfo
import app.sydetro.SydeTroTranslateInfo
import reaction.ReactionCount

data class SydeTroCommentInfoItem (
    override val communityCommentIdInfo: CommunityCommentIdInfo,
    val nickname: String,
    val isMyNoteItem: Boolean,
    val isReply: Boolean,
    val date: String,
    val userPickedDate: String,
    val isNeedTranslate: Boolean,
    val translateInfo: SydeTroTranslateInfo,
    val comment: String,
    val emoticonList: List<ReactionCount>,
    val isBlocked: Boolean
) : CommentListEntry(1) {
    /** Whether the comment can be translated, under the name the comment list reads. */
    val needTranslate: Boolean get() = isNeedTranslate
}
