/*
 * Gson model for one community feed entry. It carries a cursorId for paging and a threadId, plus
 * flags for the item itself and for the viewer's relation to it. Nested author, body, counter and
 * viewer-interaction objects come from the note DTO package.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.main

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentDescriptionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteContentInteractionStatsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteUserInteractionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteWriteUserDTO

/**
 * Gson fills these fields reflectively, so the non-null Kotlin types are not enforced: a missing
 * user, content or category in the JSON arrives as null despite the declared type.
 */
data class SydeTroContentDTO(
    @SerializedName("cursorId")
    val cursorId: Long,
    @SerializedName("threadId")
    val threadId: Long,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("category")
    val category: String,
    @SerializedName("popular")
    val popular: Boolean,
    @SerializedName("own")
    val own: Boolean,
    @SerializedName("user")
    val user: NoteWriteUserDTO,
    @SerializedName("content")
    val content: NoteContentDescriptionDTO,
    @SerializedName("visible")
    val visible: Boolean,
    @SerializedName("published")
    val published: String?,
    @SerializedName("userPicked")
    val userPicked: String?,
    @SerializedName("contentInteractionStats")
    val contentInteractionStats: NoteContentInteractionStatsDTO,
    @SerializedName("userInteraction")
    val userInteraction: NoteUserInteractionDTO?
)
