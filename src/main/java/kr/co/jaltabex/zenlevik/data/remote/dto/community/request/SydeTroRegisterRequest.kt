/*
 * Request body carrying the modify body's four fields plus lang and swingId.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

/**
 * swingId is the only field in these request bodies that may be null.
 */
data class SydeTroRegisterRequest(
    @field:JsonFieldName("category")
    val category: String,
    @field:JsonFieldName("content")
    val content: String,
    @field:JsonFieldName("visible")
    val visible: Boolean,
    @field:JsonFieldName("userPicked")
    val userPicked: String,
    @field:JsonFieldName("lang")
    val lang: String,
    @field:JsonFieldName("swingId")
    val swingId: String?
)
