/*
 * Wraps a list of comment entries with its size and a hasNext flag.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note

import com.google.gson.annotations.SerializedName

/**
 * content is nullable, so callers must handle null as well as an empty list.
 */
data class CommunityCommentContentListDTO(
    @SerializedName("content")
    val content : List<CommunityCommentContentDTO>?,
    @SerializedName("size")
    val size : Int,
    @SerializedName("hasNext")
    val hasNext : Boolean
)
