package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import k5.b_2

/**
 * content and nextCursor default to null when absent; size is required.
 */
data class PracticeIxraToQuasaVexDTO(
  @field:b_2("content") val content: List<PracticeIxraToQuasaVexContentDTO>? = null,
  @field:b_2("size") val size: Int,
  @field:b_2("nextCursor") val nextCursor: String? = null,
)
