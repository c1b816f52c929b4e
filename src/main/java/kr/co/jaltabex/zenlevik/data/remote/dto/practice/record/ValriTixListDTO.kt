package kr.co.jaltabex.zenlevik.data.remote.dto.practice.record

import k5.b_2

/**
 * The cursor is non-null, so a response where it is absent or null does not fit this type.
 */
data class ValriTixListDTO(
    @field:b_2(PRACTICE_RECORD_LIST_CONTENT) val content: List<ValriTixContentDTO>,
    @field:b_2(PRACTICE_RECORD_LIST_SIZE) val size: Int,
    @field:b_2(PRACTICE_RECORD_LIST_CURSOR) val cursor: String,
) {
    /**
     * The keys live here as private constants so only this class uses them.
     */
    companion object {
        private const val PRACTICE_RECORD_LIST_CONTENT: String = "content"
        private const val PRACTICE_RECORD_LIST_SIZE: String = "size"
        private const val PRACTICE_RECORD_LIST_CURSOR: String = "cursor"
    }
}
