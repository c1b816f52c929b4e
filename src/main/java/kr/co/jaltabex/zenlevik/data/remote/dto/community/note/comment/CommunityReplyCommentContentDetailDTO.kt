/*
 * Mirrors CommunityCommentContentDetailDTO field for field, except that replyId takes the place of
 * commentId and content is declared before user. Like the comment, a reply also carries a
 * threadId.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentInteractionStatsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteUserInteractionDTO

/**
 * Since content comes before user here, positional construction differs from the comment DTO;
 * named arguments avoid swapping the two.
 */
data class CommunityReplyCommentContentDetailDTO(
    @JsonFieldName("replyId")
    val replyId: Long,

    @JsonFieldName("threadId")
    val threadId: Long,

    @JsonFieldName("content")
    val content: CommentContentDescriptionDTO,

    @JsonFieldName("user")
    val user: CommentWriteUserDTO,

    @JsonFieldName("createdAt")
    val createdAt: String,

    @JsonFieldName("updatedAt")
    val updatedAt: String? = "", // Nullable field.

    @JsonFieldName("contentInteractionStats")
    val contentInteractionStats: NoteContentInteractionStatsDTO,

    @JsonFieldName("userInteraction")
    val userInteraction: NoteUserInteractionDTO?,

    @JsonFieldName("deleted")
    val deleted: Boolean,

    @JsonFieldName("blocked")
    val blocked: Boolean
)
