/*
 * Pairs a reaction type code with the number of times that reaction was given.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

data class NoteReactionCountDTO(
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("count")
    val count: Int,
)
