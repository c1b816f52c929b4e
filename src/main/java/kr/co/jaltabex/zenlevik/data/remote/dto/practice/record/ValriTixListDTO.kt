/*
 * Gson maps a page of practice records into this class: the record list, a size integer and a
 * cursor string, with key names held in companion constants.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.record

import com.google.gson.annotations.SerializedName

data class ValriTixListDTO(
    @field:SerializedName(PRACTICE_RECORD_LIST_CONTENT) val content: List<ValriTixContentDTO>,
    @field:SerializedName(PRACTICE_RECORD_LIST_SIZE) val size: Int,
    @field:SerializedName(PRACTICE_RECORD_LIST_CURSOR) val cursor: String,
) {
    companion object {
        private const val PRACTICE_RECORD_LIST_CONTENT: String = "content"
        private const val PRACTICE_RECORD_LIST_SIZE: String = "size"
        private const val PRACTICE_RECORD_LIST_CURSOR: String = "cursor"
    }
}
