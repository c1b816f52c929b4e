/*
 * Four-field request body; each field serializes under its annotated JSON key.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

/**
 * Holds the register body's fields minus lang and swingId.
 */
data class SydeTroModifyRequest(
    @field:JsonFieldName("category")
    val category: String,
    @field:JsonFieldName("content")
    val content: String,
    @field:JsonFieldName("visible")
    val visible: Boolean,
    @field:JsonFieldName("userPicked")
    val userPicked: String
)
