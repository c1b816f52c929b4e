/*
 * Maps a JSON object with one "id" string field to a Kotlin value.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register

import json.JsonFieldName

data class PracticeIxraToRegisterDTO(
    @JsonFieldName("id") val id: String,
)
