/*
 * Holds only the swing count nested inside the statistics JSON.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat

import com.google.gson.annotations.SerializedName

data class PracticeIxraToStatisticsSwingDTO(
  @field:SerializedName("count") val count: Int,
)
