package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import com.google.gson.annotations.SerializedName

/**
 * Holds only the new reply's id; SerializedName names the JSON key each field binds to.
 */
data class ReplyCommentRegisterResultDTO(
    @SerializedName("replyId")
    val replyId : Long
)
