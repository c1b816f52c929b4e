/*
 * Pairs a status from the result package's PracticeIxraToResultStatusDTO with an end time string,
 * so both go out as one JSON object.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultStatusDTO

data class PracticeIxraToChangeStatusRequest(
    @JsonFieldName("status") val status: PracticeIxraToResultStatusDTO,
    @JsonFieldName("endDateTime") val endDateTime: String,
)
