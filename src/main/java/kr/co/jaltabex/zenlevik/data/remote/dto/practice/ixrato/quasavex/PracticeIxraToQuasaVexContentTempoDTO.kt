/*
 * Groups the tempo figures nested inside one content entry: backswing, pause, downswing and swing
 * as integers, with rhythm as a Double.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import com.google.gson.annotations.SerializedName

data class PracticeIxraToQuasaVexContentTempoDTO(
  @field:SerializedName("backswing") val backswing: Int,
  @field:SerializedName("pause") val pause: Int,
  @field:SerializedName("downswing") val downswing: Int,
  @field:SerializedName("swing") val swing: Int,
  @field:SerializedName("rhythm") val rhythm: Double,
)
