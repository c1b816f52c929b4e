/*
 * Gson fills this class from a JSON object holding a "content" list of dated rate entries and a
 * "size" integer.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence

import com.google.gson.annotations.SerializedName

data class PerfectIncidenceDTO(
    @field:SerializedName("content") val content: List<PerfectIncidenceContentDTO>,
    @field:SerializedName("size") val size: Int,
)
