/*
 * Holds the writer's nickname and status exactly as the JSON gives them, both as plain strings.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

data class NoteWriteUserDTO(
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("status")
    val status: String,
)
