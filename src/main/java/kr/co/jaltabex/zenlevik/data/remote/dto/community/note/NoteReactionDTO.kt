package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * Holds the current user's state for one reaction type, matched by the integer code.
 */
data class NoteReactionDTO(
    @field:b_2("type")
    val type: Int,
    @field:b_2("reacted")
    val reacted: Boolean,
)
