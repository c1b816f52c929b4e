/*
 * Holds one page of history entries plus a nullable cursor, empty by default.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

data class PracticeIxraToHistoryList(
    val nextCursor: String? = null,
    val content: List<PracticeIxraToHistoryListContent> = listOf(),
)
