/*
 * Golf profile nested under golfInfo in the user JSON; distances are integers, while stroke, unit
 * and experience stay strings.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

import json.JsonFieldName

data class UserGolfInfoDTO(
    @JsonFieldName("avg7IronDist") val avg7IronDist: Int,
    @JsonFieldName("avgDriverDist") val avgDriverDist: Int,
    @JsonFieldName("avgStroke") val avgStroke: String,
    @JsonFieldName("distanceUnit") val distanceUnit: String,
    @JsonFieldName("expYears") val expYears: String
)
