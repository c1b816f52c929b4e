package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.api.CommunityApi

/**
 * Wraps the community API so reaction calls can be written as extension functions.
 */
class CommunityApiHolder(val communityApi: CommunityApi) {
    /** The API under the name the repository calls use. */
    val api: CommunityApi get() = communityApi

    /** A page of a note's comments with their replies; excluded ids go as one comma-separated query. */
    suspend fun getCommunityCommentList(
        noteId: Long,
        size: Int,
        cursorId: Long?,
        cursorDirection: String,
        pollIncluded: Boolean,
        language: String?,
        excludePollIdList: List<Long>?,
    ) = communityApi.getCommunityCommentList(
        noteId, size, cursorId, cursorDirection, pollIncluded, language ?: "",
        excludePollIdList.orEmpty().joinToString(",")
    )
}
