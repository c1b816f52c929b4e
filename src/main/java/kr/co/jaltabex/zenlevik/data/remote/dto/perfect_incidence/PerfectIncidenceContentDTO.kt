package kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence

import k5.b_2

/**
 * Each field binds to the JSON key named in its annotation, so renaming a property leaves the wire
 * format unchanged.
 */
data class PerfectIncidenceContentDTO(
    @field:b_2("date") val date: String,
    @field:b_2("rate") val rate: Double,
)
