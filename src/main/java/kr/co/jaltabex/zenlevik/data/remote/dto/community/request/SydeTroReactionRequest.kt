/*
 * Request body wrapping a list of reaction entries under key "reactions".
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

data class SydeTroReactionRequest(
    @field:JsonFieldName("reactions")
    val reactions: List<SydeTroReactionRequestContent>
)
