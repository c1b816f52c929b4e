package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * Both fields are nullable, so a missing bookmark flag or reaction list must be handled.
 */
data class NoteUserInteractionDTO(
    @field:b_2("bookmarked")
    val bookmarked: Boolean?,
    @field:b_2("reactions")
    val reactions: List<NoteReactionDTO>?,
)
