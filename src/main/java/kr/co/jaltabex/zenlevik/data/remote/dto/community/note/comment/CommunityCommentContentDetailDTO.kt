/*
 * Models one top-level comment: its ids, author, text with optional translation, timestamps,
 * interaction stats and deleted and blocked flags. It nests this package's user and content DTOs
 * with two note-level DTOs, so notes and comments share those types.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentInteractionStatsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteUserInteractionDTO

/**
 * Only updatedAt has a default, an empty string; userInteraction is nullable but has none, so
 * callers must pass it, even as null.
 */
data class CommunityCommentContentDetailDTO(
    @JsonFieldName("commentId")
    val commentId: Long,

    @JsonFieldName("threadId")
    val threadId: Long,

    @JsonFieldName("user")
    val user: CommentWriteUserDTO,

    @JsonFieldName("content")
    val content: CommentContentDescriptionDTO,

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
