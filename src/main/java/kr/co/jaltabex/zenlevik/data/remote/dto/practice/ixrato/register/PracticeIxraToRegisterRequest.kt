/*
 * Carries practice settings, each written to JSON under the key named in its JsonFieldName
 * annotation, with times and enums passed as plain strings.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register

import json.JsonFieldName

data class PracticeIxraToRegisterRequest(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("themeName") val themeName: String = PRACTICE_RHYTHM_TEMPO_THEME_NAME,
    @JsonFieldName("golfClub") val golfClub: String,
    @JsonFieldName("hand") val hand: String,
    @JsonFieldName("swingDirection") val swingDirection: String,
    @JsonFieldName("cameraDirection") val cameraDirection: String,
    @JsonFieldName("targetRhythm") val targetRhythm: Double,
    @JsonFieldName("swingCount") val swingCount: Int,
    @JsonFieldName("startDateTime") val startDateTime: String,
) {
    companion object {
        private const val PRACTICE_RHYTHM_TEMPO_THEME_NAME = "RHYTHM_TEMPO"
    }
}
