/*
 * Describes one comment entry that Gson reads from JSON, with each field bound to the key in its
 * SerializedName. The author, text, stats and viewer interaction are nested DTO types, and
 * CommunityCommentContentListDTO carries a list of these entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentInteractionStatsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteUserInteractionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentContentDescriptionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentWriteUserDTO

/**
 * parentId and userInteraction are nullable, so a null or absent value is accepted. Gson does not
 * enforce Kotlin's non-null types, so a missing key can still leave other fields null at runtime.
 */
data class CommunityCommentContentDTO(
    @SerializedName("cursorId")
    val cursorId : Long,
    @SerializedName("contentId")
    val contentId : Long,
    @SerializedName("parentId")
    val parentId : Long?,
    @SerializedName("depth")
    val depth : Int,
    @SerializedName("user")
    val user : CommentWriteUserDTO,
    @SerializedName("content")
    val content : CommentContentDescriptionDTO,
    @SerializedName("deleted")
    val deleted : Boolean,
    @SerializedName("createdAt")
    val createdAt : String,
    @SerializedName("updatedAt")
    val updatedAt: String? = "",
    @SerializedName("own")
    val own : Boolean,
    @SerializedName("contentInteractionStats")
    val contentInteractionStats : NoteContentInteractionStatsDTO,
    @SerializedName("blocked")
    val blocked : Boolean,
    @SerializedName("userInteraction")
    val userInteraction : NoteUserInteractionDTO?
)
