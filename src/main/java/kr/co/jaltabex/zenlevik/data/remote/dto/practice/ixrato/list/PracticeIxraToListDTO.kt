/*
 * Wraps a page of list entries together with a size and a nextCursor string.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list

import json.JsonFieldName

data class PracticeIxraToListDTO(
    @field:JsonFieldName("content") val content: List<PracticeIxraToListContentDTO>? = null,
    @field:JsonFieldName("size") val size: Int = DEFAULT_SIZE,
    @field:JsonFieldName("nextCursor") val nextCursor: String? = null,
) {
    companion object {
        /**
         * size falls back to zero when omitted, while content and nextCursor fall back to null.
         */
        private const val DEFAULT_SIZE = 0
    }
}
