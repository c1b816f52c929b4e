package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import k5.b_2

/**
 * Counts are non-null; only reactionCounts may be absent, so callers must handle a null list.
 */
data class NoteContentInteractionStatsDTO(
    @field:b_2("bookmarkCount")
    val bookmarkCount: Int,
    @field:b_2("reportCount")
    val reportCount: Int,
    @field:b_2("commentCount")
    val commentCount: Int,
    @field:b_2("totalReactionCount")
    val totalReactionCount: Int,
    @field:b_2("reactionCounts")
    val reactionCounts: List<NoteReactionCountDTO>?,
)
