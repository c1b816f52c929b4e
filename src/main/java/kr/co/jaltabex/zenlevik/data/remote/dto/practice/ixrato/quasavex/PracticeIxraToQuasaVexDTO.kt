/*
 * Wraps one page of content entries with its size and a nextCursor string, where both the list and
 * the cursor are nullable.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex

import com.google.gson.annotations.SerializedName

data class PracticeIxraToQuasaVexDTO(
  @field:SerializedName("content") val content: List<PracticeIxraToQuasaVexContentDTO>? = null,
  @field:SerializedName("size") val size: Int,
  @field:SerializedName("nextCursor") val nextCursor: String? = null,
)
