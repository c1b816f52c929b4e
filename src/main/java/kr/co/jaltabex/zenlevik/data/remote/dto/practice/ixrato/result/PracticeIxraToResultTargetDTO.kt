/*
 * Gives a practice target as a swing count and a rhythm value.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result

import com.google.gson.annotations.SerializedName

data class PracticeIxraToResultTargetDTO(
    @field:SerializedName("swingCount") val swingCount: Int,
    @field:SerializedName("rhythm") val rhythm: Double
)
