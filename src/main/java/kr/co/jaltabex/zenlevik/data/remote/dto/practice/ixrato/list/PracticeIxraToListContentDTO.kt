/*
 * Holds one entry of a list response, mapping each property to the JSON key named in its
 * JsonFieldName annotation and reusing the status and target types from the result package.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultStatusDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultTargetDTO

/**
 * endDateTime and swings carry a null default in the constructor, so callers can omit them; id,
 * startDateTime, status, target and result have no default and must be supplied.
 */
data class PracticeIxraToListContentDTO(
    @field:JsonFieldName("id") val id: String,
    @field:JsonFieldName("startDateTime") val startDateTime: String,
    @field:JsonFieldName("endDateTime") val endDateTime: String? = null,
    @field:JsonFieldName("status") val status: PracticeIxraToResultStatusDTO,
    @field:JsonFieldName("target") val target: PracticeIxraToResultTargetDTO,
    @field:JsonFieldName("result") val result: PracticeIxraToListContentResultDTO,
    @field:JsonFieldName("swings") val swings: List<PracticeIxraToListContentSwingDTO>? = null,
)
