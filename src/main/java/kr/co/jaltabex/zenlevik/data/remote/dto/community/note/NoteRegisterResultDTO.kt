/*
 * Parses a response that holds only the numeric id of a registered note.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

data class NoteRegisterResultDTO(
    @field:SerializedName("noteId")
    val noteId: Long,
)
