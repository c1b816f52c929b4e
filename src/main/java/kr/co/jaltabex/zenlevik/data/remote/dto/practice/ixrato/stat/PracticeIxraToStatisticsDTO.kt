package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the JSON key named in its SerializedName annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class PracticeIxraToStatisticsDTO(
  @field:SerializedName("count") val count: Int,
  @field:SerializedName("finishCount") val finishCount: Int,
  @field:SerializedName("avgScore") val avgScore: Double,
  @field:SerializedName("swing") val swing: PracticeIxraToStatisticsSwingDTO,
)
