package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import k5.b_2

/**
 * Phase values are Int while rhythm alone is a Double; keys come from the annotations.
 */
data class PracticeIxraToQuasaVexContentTempoDTO(
  @field:b_2("backswing") val backswing: Int,
  @field:b_2("pause") val pause: Int,
  @field:b_2("downswing") val downswing: Int,
  @field:b_2("swing") val swing: Int,
  @field:b_2("rhythm") val rhythm: Double,
)
