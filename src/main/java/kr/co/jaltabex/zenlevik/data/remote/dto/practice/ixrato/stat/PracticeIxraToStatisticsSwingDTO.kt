package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat

import k5.b_2

/**
 * Holds only a swing count, nested under the statistics "swing" key.
 */
data class PracticeIxraToStatisticsSwingDTO(
  @field:b_2("count") val count: Int,
)
