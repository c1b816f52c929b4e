package kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence

import k5.b_2

/**
 * The size field is read as sent and is never checked against the length of content.
 */
data class PerfectIncidenceDTO(
    @field:b_2("content") val content: List<PerfectIncidenceContentDTO>,
    @field:b_2("size") val size: Int,
)
