package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key given in its SerializedName annotation, so renaming a property leaves
 * parsing intact.
 */
data class NoteContentDescriptionDTO(
    @field:SerializedName("lang")
    val lang: String,
    @field:SerializedName("text")
    val text: String,
)
