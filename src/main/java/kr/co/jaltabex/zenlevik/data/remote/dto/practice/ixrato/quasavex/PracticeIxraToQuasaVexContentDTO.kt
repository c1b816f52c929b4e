/*
 * Carries one content entry read by Gson from JSON: an id, an order number, a score, a nested
 * tempo object and an integer representativeProblem.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import com.google.gson.annotations.SerializedName

data class PracticeIxraToQuasaVexContentDTO(
  @field:SerializedName("id") val id: String,
  @field:SerializedName("orderNumber") val orderNumber: Int,
  @field:SerializedName("score") val score: Double,
  @field:SerializedName("tempo") val tempo: PracticeIxraToQuasaVexContentTempoDTO,
  @field:SerializedName("representativeProblem") val representativeProblem: Int,
)
