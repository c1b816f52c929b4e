/*
 * Holds a note's aggregate counts as parsed by Gson. reactionCounts is nullable, so callers must
 * handle a missing list separately from an empty one.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note

import com.google.gson.annotations.SerializedName

data class NoteContentInteractionStatsDTO(
    @field:SerializedName("bookmarkCount")
    val bookmarkCount: Int,
    @field:SerializedName("reportCount")
    val reportCount: Int,
    @field:SerializedName("commentCount")
    val commentCount: Int,
    @field:SerializedName("totalReactionCount")
    val totalReactionCount: Int,
    @field:SerializedName("reactionCounts")
    val reactionCounts: List<NoteReactionCountDTO>?,
)
