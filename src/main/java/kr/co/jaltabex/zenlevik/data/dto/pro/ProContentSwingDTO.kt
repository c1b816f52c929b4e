/*
 * Holds a pro swing's club and tempo figures as read-only properties, each mapped to a key name;
 * numeric fields default to -1 and club to empty.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro

import serialization.JsonFieldName

data class ProContentSwingDTO(
    @JsonFieldName ("club") val club: String = "",
    @JsonFieldName ("swingTempo") val swingTempo: Int = -1,
    @JsonFieldName ("swingRhythm") val swingRhythm: Float = -1f,
    @JsonFieldName ("backswingTempo") val backswingTempo: Int = -1,
    @JsonFieldName ("pauseTempo") val pauseTempo: Int = -1,
    @JsonFieldName ("downswingTempo") val downswingTempo: Int = -1,
)
