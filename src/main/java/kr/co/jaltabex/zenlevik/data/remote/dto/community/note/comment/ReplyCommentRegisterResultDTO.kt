package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import k5.b_2

/**
 * Holds only the new reply's id; b_2 names the JSON key each field binds to.
 */
data class ReplyCommentRegisterResultDTO(
    @b_2("replyId")
    val replyId : Long
)
