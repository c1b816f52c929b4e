package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * The type is an integer code; each entry pairs one code with its count.
 */
data class NoteReactionCountDTO(
    @field:b_2("type")
    val type: Int,
    @field:b_2("count")
    val count: Int,
)
