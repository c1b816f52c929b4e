package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a missing bookmark flag or reactions list arrives as null rather
 * than as false or empty.
 */
data class NoteUserInteractionDTO(
    @field:SerializedName("bookmarked")
    val bookmarked: Boolean?,
    @field:SerializedName("reactions")
    val reactions: List<NoteReactionDTO>?,
)
