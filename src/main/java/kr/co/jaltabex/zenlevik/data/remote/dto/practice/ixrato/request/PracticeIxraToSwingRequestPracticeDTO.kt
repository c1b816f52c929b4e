/*
 * Wraps a single integer, which is serialized under the key "index".
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request

import json.JsonFieldName

data class PracticeIxraToSwingRequestPracticeDTO(
    @JsonFieldName("index") val index: Int,
)
