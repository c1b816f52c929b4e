/*
 * Carries the scores and averages attached to one list entry through its result field.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list

import json.JsonFieldName

/**
 * All five values are non-null Doubles with no defaults, so each must be supplied.
 */
data class PracticeIxraToListContentResultDTO(
    @field:JsonFieldName("practiceScore") val practiceScore: Double,
    @field:JsonFieldName("consistencyScore") val consistencyScore: Double,
    @field:JsonFieldName("accuracyScore") val accuracyScore: Double,
    @field:JsonFieldName("avgRhythm") val avgRhythm: Double,
    @field:JsonFieldName("avgTempo") val avgTempo: Double,
)
