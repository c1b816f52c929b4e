/*
 * Maps one reply detail DTO to the shared comment content model, taking the parent comment id from
 * the constructor because the DTO doesn't carry it.
 */
package app.domain.repo

import app.billing.NoteMapper
import app.community.CommunityCommentContent
import app.community.CommunityCommentIdInfo
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityReplyCommentContentDetailDTO

/**
 * Implementing the function type lets an instance be passed straight to calls such as List.map,
 * reusing one parent id for every reply.
 */
class ReplyCommentMapper(
    private val commentId: Long,
) : (CommunityReplyCommentContentDetailDTO) -> CommunityCommentContent {

    override fun invoke(dto: CommunityReplyCommentContentDetailDTO): CommunityCommentContent {
        // The reply id doubles as the cursor id, and a missing update time becomes an empty
        // string. A missing translated language stays null. Null reaction lists become empty
        // before merging.
        return CommunityCommentContent(
            communityCommentIdInfo = CommunityCommentIdInfo(
                noteId = dto.threadId,
                commentId = commentId,
                replyId = dto.replyId,
                isReply = true
            ),
            isDeleted = dto.deleted,
            cursorId = dto.replyId,
            isReply = true,
            nickname = dto.user.nickname,
            originalComment = dto.content.originalText,
            translatedComment = dto.content.translatedText,
            createdTime = dto.createdAt,
            updatedTime = dto.updatedAt ?: "",
            isMyNoteItem = true,
            originalLang = Language.fromCode(dto.content.originalLang),
            translatedLang = dto.content.translatedLang?.let { Language.fromCode(it) },
            emoticonList = NoteMapper.mergeReactions(
                reactionCounts = dto.contentInteractionStats.reactionCounts ?: emptyList(),
                reactions = dto.userInteraction?.reactions ?: emptyList()
            ),
            isBlocked = dto.blocked
        )
    }
}
