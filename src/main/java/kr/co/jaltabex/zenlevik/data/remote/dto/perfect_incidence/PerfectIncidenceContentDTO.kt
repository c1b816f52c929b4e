/*
 * Gson maps one JSON entry with a "date" string and a numeric "rate" into this class.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence

import com.google.gson.annotations.SerializedName

data class PerfectIncidenceContentDTO(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("rate") val rate: Double,
)
