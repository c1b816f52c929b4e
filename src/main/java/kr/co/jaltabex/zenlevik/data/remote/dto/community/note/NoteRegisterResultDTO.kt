package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * The noteId is returned after a note is registered and is non-null.
 */
data class NoteRegisterResultDTO(
    @field:b_2("noteId")
    val noteId: Long,
)
