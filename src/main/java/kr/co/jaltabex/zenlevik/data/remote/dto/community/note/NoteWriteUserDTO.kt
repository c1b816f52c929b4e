package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * The nickname and status are both required strings; a missing key fails parsing.
 */
data class NoteWriteUserDTO(
    @field:b_2("nickname")
    val nickname: String,
    @field:b_2("status")
    val status: String,
)
