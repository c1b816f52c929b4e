package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result

import k5.b_2

/**
 * Target a practice session aims for: a swing count and a rhythm value.
 */
data class PracticeIxraToResultTargetDTO(
    @field:b_2("swingCount") val swingCount: Int,
    @field:b_2("rhythm") val rhythm: Double
)
