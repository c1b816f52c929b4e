package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat

import k5.b_2

/**
 * Each field is read from the JSON key named in its b_2 annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class PracticeIxraToStatisticsDTO(
  @field:b_2("count") val count: Int,
  @field:b_2("finishCount") val finishCount: Int,
  @field:b_2("avgScore") val avgScore: Double,
  @field:b_2("swing") val swing: PracticeIxraToStatisticsSwingDTO,
)
