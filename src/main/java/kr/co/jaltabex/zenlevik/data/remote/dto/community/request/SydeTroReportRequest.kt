/*
 * Request body with a single string, serialized under key "type".
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.request

import json.JsonFieldName

data class SydeTroReportRequest(
    @field:JsonFieldName("type")
    val type: String
)
