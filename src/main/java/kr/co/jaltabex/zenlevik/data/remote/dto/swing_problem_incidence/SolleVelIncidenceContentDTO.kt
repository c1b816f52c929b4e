/*
 * One incidence entry read from JSON: an integer id with its total rate.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_problem_incidence

import json.JsonFieldName

data class SolleVelIncidenceContentDTO(
    @JsonFieldName("id") val id: Int,
    @JsonFieldName("totalRate") val totalRate: Double
)
