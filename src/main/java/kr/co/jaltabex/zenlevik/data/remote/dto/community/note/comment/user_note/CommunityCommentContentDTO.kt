package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentInteractionStatsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteUserInteractionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentContentDescriptionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentWriteUserDTO

/**
 * One comment in a paged thread. parentId is nullable and depth is an Int, so replies are linked
 * to a parent. updatedAt defaults to an empty string, not null, yet may still arrive as null.
 * userInteraction may be absent. Deleted and blocked entries still carry user and content fields.
 */
data class CommunityCommentContentDTO(
    @b_2("cursorId")
    val cursorId : Long,
    @b_2("contentId")
    val contentId : Long,
    @b_2("parentId")
    val parentId : Long?,
    @b_2("depth")
    val depth : Int,
    @b_2("user")
    val user : CommentWriteUserDTO,
    @b_2("content")
    val content : CommentContentDescriptionDTO,
    @b_2("deleted")
    val deleted : Boolean,
    @b_2("createdAt")
    val createdAt : String,
    @b_2("updatedAt")
    val updatedAt: String? = "",
    @b_2("own")
    val own : Boolean,
    @b_2("contentInteractionStats")
    val contentInteractionStats : NoteContentInteractionStatsDTO,
    @b_2("blocked")
    val blocked : Boolean,
    @b_2("userInteraction")
    val userInteraction : NoteUserInteractionDTO?
)
