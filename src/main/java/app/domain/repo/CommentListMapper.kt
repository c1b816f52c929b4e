/*
 * Works as a function from one DTO page to one domain page. It copies hasNext and turns each row
 * into a domain comment with its id triple, texts, languages, times and merged reactions.
 */
package app.domain.repo

import app.billing.NoteMapper
import app.community.CommunityCommentContent
import app.community.CommunityCommentContentList
import app.community.CommunityCommentIdInfo
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note.CommunityCommentContentListDTO

/**
 * Maps one page of a note's comments: a row with a parent (depth above 0) is a reply, filed
 * under its parent comment; a null content list is an empty page.
 */
class CommentListMapper(
    private val noteId: Long,
) : (CommunityCommentContentListDTO) -> CommunityCommentContentList {

    /**
     * hasNext is copied unchanged, so paging depends only on the server's flag.
     */
    override fun invoke(dto: CommunityCommentContentListDTO) = CommunityCommentContentList(
        hasNext = dto.hasNext,
        contentList = dto.content.orEmpty().map {
            // Both conditions are needed for a row to count as a reply. A row with depth above 0
            // but a null parentId stays a top-level comment. For example, row 42 with parent 7
            // gets commentId 7 and replyId 42, while top-level row 42 gets commentId 42 and
            // replyId -1. The mapping also turns a null updatedAt into "", keeps a null
            // translatedLang as null, and reads null reaction lists as empty.
            val isReply = it.depth > 0 && it.parentId != null
            CommunityCommentContent(
                communityCommentIdInfo = CommunityCommentIdInfo(
                    noteId = noteId,
                    commentId = if (isReply) it.parentId!! else it.contentId,
                    replyId = if (isReply) it.contentId else -1L,
                    isReply = isReply
                ),
                cursorId = it.cursorId,
                isReply = isReply,
                isDeleted = it.deleted,
                nickname = it.user.nickname,
                originalComment = it.content.originalText,
                translatedComment = it.content.translatedText,
                createdTime = it.createdAt,
                updatedTime = it.updatedAt ?: "",
                isMyNoteItem = it.own,
                originalLang = Language.fromCode(it.content.originalLang),
                translatedLang = it.content.translatedLang?.let { lang -> Language.fromCode(lang) },
                emoticonList = NoteMapper.mergeReactions(
                    reactionCounts = it.contentInteractionStats.reactionCounts ?: emptyList(),
                    reactions = it.userInteraction?.reactions ?: emptyList()
                ),
                isBlocked = it.blocked
            )
        }
    )
}
