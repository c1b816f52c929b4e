package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import k5.b_2

/**
 * Fields map by annotated key; representativeProblem is an Int code, and score is a Double unlike
 * orderNumber.
 */
data class PracticeIxraToQuasaVexContentDTO(
  @field:b_2("id") val id: String,
  @field:b_2("orderNumber") val orderNumber: Int,
  @field:b_2("score") val score: Double,
  @field:b_2("tempo") val tempo: PracticeIxraToQuasaVexContentTempoDTO,
  @field:b_2("representativeProblem") val representativeProblem: Int,
)
