/*
 * Holds one community comment or reply: its ids and paging cursor, original and optional
 * translated text with their languages, timestamps, reaction counts, and deletion, ownership and
 * blocking flags.
 */
package app.community

import app.locale.Language
import reaction.ReactionCount

/**
 * Translated text and language are nullable, while the original language is always required.
 */
data class CommunityCommentContent(
    val communityCommentIdInfo: CommunityCommentIdInfo,
    val cursorId: Long,
    val isReply: Boolean,
    val isDeleted: Boolean,
    val nickname: String,
    val originalComment: String?,
    val translatedComment: String?,
    val createdTime: String,
    val updatedTime: String?,
    val isMyNoteItem: Boolean,
    val originalLang: Language,
    val translatedLang: Language?,
    val emoticonList: ArrayList<ReactionCount>,
    val isBlocked: Boolean
)
