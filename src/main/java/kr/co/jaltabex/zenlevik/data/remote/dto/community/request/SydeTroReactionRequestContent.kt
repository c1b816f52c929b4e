/*
 * One reactions-list entry; reactionType serializes as "type" and isReacted as "reacted".
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

data class SydeTroReactionRequestContent(
    @field:JsonFieldName("type")
    val reactionType: Int,
    @field:JsonFieldName("reacted")
    val isReacted: Boolean
)
