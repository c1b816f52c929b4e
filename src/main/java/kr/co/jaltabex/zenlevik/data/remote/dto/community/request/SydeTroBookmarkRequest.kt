/*
 * Request body carrying only the desired bookmark state under key "bookmarked".
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

data class SydeTroBookmarkRequest(
    @field:JsonFieldName("bookmarked")
    val bookmarked: Boolean
)
