/*
 * Wraps the single Long comment id read from the JSON field commentId.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import json.JsonFieldName

data class CommentRegisterResultDTO(
    @JsonFieldName("commentId")
    val commentId: Long
)
