/*
 * Converts community comment, reply and note-list DTOs into domain models, each held in a
 * function-typed property so callers can pass the conversion itself around. Top-level comments get
 * fixed reply fields, replies collapse to a single language and text, and the note list hands each
 * item to NoteMapper.
 */
package app.domain.repo

import app.billing.NoteMapper
import app.community.CommunityCommentContent
import app.community.CommunityCommentContentDescription
import app.community.CommunityCommentIdInfo
import community.note.SydeTroContentList
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityReplyCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.ReplyCommentRegisterResultDTO

object CommunityMapper {
    /**
     * Builds a top-level comment. The id info pairs threadId and commentId with -1L and false,
     * commentId also serves as the paging cursor, and a null updatedAt becomes an empty string.
     * Reactions are merged from the counts and the user's own reactions, each defaulting to empty
     * when null.
     */
    val comment: (CommunityCommentContentDetailDTO) -> CommunityCommentContent = { dto ->
        CommunityCommentContent(
            communityCommentIdInfo = CommunityCommentIdInfo(dto.threadId, dto.commentId, -1L, false),
            cursorId = dto.commentId,
            isReply = false,
            isDeleted = dto.deleted,
            nickname = dto.user.nickname,
            originalComment = dto.content.originalText,
            translatedComment = dto.content.translatedText,
            createdTime = dto.createdAt,
            updatedTime = dto.updatedAt ?: "",
            isMyNoteItem = true,
            originalLang = Language.fromCode(dto.content.originalLang),
            translatedLang = dto.content.translatedLang?.let {
                Language.fromCode(
                    it
                )
            },
            emoticonList = NoteMapper.mergeReactions(
                reactionCounts = dto.contentInteractionStats.reactionCounts
                    ?: emptyList(),
                reactions = dto.userInteraction?.reactions ?: emptyList()
            ),
            isBlocked = dto.blocked,
        )
    }
    /**
     * Prefers the translated side and falls back to the original for each field; for example, a
     * reply with no translatedLang uses originalLang for languageType.
     */
    val replyComment: (CommunityReplyCommentContentDetailDTO) -> CommunityCommentContentDescription =
        { dto ->
            CommunityCommentContentDescription(
                languageType = Language.fromCode(
                    dto.content.translatedLang ?: dto.content.originalLang
                ),
                description = dto.content.translatedText ?: dto.content.originalText,
            )
        }
    /**
     * A null content list yields an empty contentList, while hasNext is still copied.
     */
    internal val noteList: (SydeTroContentListDTO) -> SydeTroContentList = { dto ->
        SydeTroContentList(
            hasNext = dto.hasNext,
            contentList = dto.content
                ?.map { with(NoteMapper) { it.toNoteContent() } }
                ?: emptyList()
        )
    }
    val replyId: (ReplyCommentRegisterResultDTO) -> Any = { dto ->
        dto.replyId
    }
    val noopFirst: (Unit) -> Unit = {}

    val noopSecond: (Unit) -> Unit = {}

    val noopThird: (Unit) -> Unit = {}

    val fallback: (Unit) -> Unit = {}
}
