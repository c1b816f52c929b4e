/*
 * Nests two objects, one under the "practice" key and one under the "swing" key, in a single JSON
 * body.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request

import json.JsonFieldName

data class PracticeIxraToSwingRequest(
    @JsonFieldName("practice") val practice: PracticeIxraToSwingRequestPracticeDTO,
    @JsonFieldName("swing") val swing: PracticeIxraToSwingRequestSwingDTO,
)
