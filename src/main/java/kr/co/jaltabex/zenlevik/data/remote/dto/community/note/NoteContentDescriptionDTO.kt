package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * Each field binds to the JSON key given in its b_2 annotation, so renaming a property leaves
 * parsing intact.
 */
data class NoteContentDescriptionDTO(
    @field:b_2("lang")
    val lang: String,
    @field:b_2("text")
    val text: String,
)
