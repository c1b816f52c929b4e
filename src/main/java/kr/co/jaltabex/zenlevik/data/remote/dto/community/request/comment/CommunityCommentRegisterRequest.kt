/*
 * Holds a community comment's content text and lang string for a register request.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment

import json.JsonFieldName

data class CommunityCommentRegisterRequest(
    @JsonFieldName("content")
    val content: String,
    @JsonFieldName("lang")
    val lang: String,
)
