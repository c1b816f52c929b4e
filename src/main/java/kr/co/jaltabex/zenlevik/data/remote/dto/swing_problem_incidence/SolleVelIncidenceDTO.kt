/*
 * Maps JSON to a nullable list of incidence entries plus a separately sent size.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_problem_incidence

import json.JsonFieldName

data class SolleVelIncidenceDTO(
    @JsonFieldName("content") val content: List<SolleVelIncidenceContentDTO>?,
    @JsonFieldName("size") val size: Int,
)
