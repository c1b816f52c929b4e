/*
 * Pairs a reaction type code with whether that reaction was given, as listed in
 * NoteUserInteractionDTO.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

data class NoteReactionDTO(
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("reacted")
    val reacted: Boolean,
)
