/*
 * Describes a comment's author by nickname and status, both required non-null strings.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import json.JsonFieldName

data class CommentWriteUserDTO(
    @JsonFieldName("nickname")
    val nickname: String,

    @JsonFieldName("status")
    val status: String
)
