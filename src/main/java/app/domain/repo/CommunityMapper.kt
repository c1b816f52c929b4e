package app.domain.repo

import app.billing.NoteMapper
import comment.CommunityCommentContent
import app.community.CommunityCommentContentDescription
import app.community.CommunityCommentIdInfo
import community.note.SydeTroContentList
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityReplyCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.ReplyCommentRegisterResultDTO

/**
 * Each property is a function value that turns a response DTO into the shape callers consume, so
 * it can be passed straight to a generic result mapper.
 */
object CommunityMapper {
    /**
     * The third id slot is always -1 and anchor flags always false; userId is filled from
     * commentId, and canEdit is always true regardless of the DTO.
     */
    val comment: (CommunityCommentContentDetailDTO) -> CommunityCommentContent = { dto ->
        CommunityCommentContent(
            commentInfo = CommunityCommentIdInfo(dto.threadId, dto.commentId, -1L, false),
            userId = dto.commentId,
            openAnchor = false,
            deleted = dto.deleted,
            userNickname = dto.user.nickname,
            content = dto.content.originalText,
            originalContent = dto.content.translatedText,
            createAt = dto.createdAt,
            editedAt = dto.updatedAt ?: "",
            canEdit = true,
            originalLanguage = Language.fromCode(dto.content.originalLang),
            language = dto.content.translatedLang?.let {
                Language.fromCode(
                    it
                )
            },
            reactions = NoteMapper.mergeReactions(
                sydeTroContentInteractionStats = dto.contentInteractionStats.reactionCounts
                    ?: emptyList(),
                userNoteContentInteractionStats = dto.userInteraction?.reactions ?: emptyList()
            ),
            blocked = dto.blocked,
        )
    }
    /**
     * Prefers translated text and its language, falling back to the original pair when the
     * translation is null.
     */
    val replyComment: (CommunityReplyCommentContentDetailDTO) -> CommunityCommentContentDescription =
        { dto ->
            CommunityCommentContentDescription(
                language = Language.fromCode(
                    dto.content.translatedLang ?: dto.content.originalLang
                ),
                content = dto.content.translatedText ?: dto.content.originalText,
            )
        }
    /**
     * A null content list maps to an empty list while hasNext is still passed through.
     */
    internal val noteList: (SydeTroContentListDTO) -> SydeTroContentList = { dto ->
        SydeTroContentList(
            hasNext = dto.hasNext,
            contentList = dto.content
                ?.map { NoteMapper.toNoteContent(it) }
                ?: emptyList()
        )
    }
    /**
     * Returns the id untyped as Any, so callers must cast it.
     */
    val replyId: (ReplyCommentRegisterResultDTO) -> Any = { dto ->
        dto.replyId
    }
    val noopFirst: (Unit) -> Unit = {}

    val noopSecond: (Unit) -> Unit = {}

    val noopThird: (Unit) -> Unit = {}

    val fallback: (Unit) -> Unit = {}
}
