package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.api.CommunityApi

/**
 * Wraps the community API so reaction calls can be written as extension functions.
 */
class CommunityApiHolder(val communityApi: CommunityApi) {
    /** The API under the name the repository calls use. */
    val api: CommunityApi get() = communityApi

    /**
     * A page of the community feed, or of the user's own notes when [own] is true. handleApi maps
     * only a body that is there, so the list mappers take it as non-null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCommunityList(cursorId: Long?, own: Boolean) =
        communityApi.getSydeTroContentList(cursorId, own) as retrofit2.Response<kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO>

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

    /* Deletes and reactions as the comment and note callers name them; each returns the API response. */
    suspend fun deleteCommunityCommentLiveData(noteId: Long, commentId: Long) =
        deleteCommunityCommentLambda(this, noteId, commentId)

    suspend fun deleteCommunityReplyCommentLiveData(noteId: Long, commentId: Long, replyId: Long) =
        deleteCommunityReplyCommentLambda(this, noteId, commentId, replyId)

    suspend fun updateReactionSydeTroLiveData(noteId: Long, reactionType: Int, reacted: Boolean) =
        UpdateReactionSydeTroContinuation(reactionType, reacted, this, noteId)()

    /* Comment and reply reports with the reason text, as the comment more-button screen names them. */
    suspend fun reportComment(noteId: Long, commentId: Long, reason: String) =
        ReportCommunityCommentContinuation(this, noteId, commentId, reason)()

    suspend fun reportReplyComment(noteId: Long, commentId: Long, replyId: Long, reason: String) =
        ReportCommunityReplyCommentContinuation(this, noteId, commentId, replyId, reason)()

    /** A note report with the reason text. */
    suspend fun reportSydeTro(noteId: Long, reason: String) = ReportSydeTroContinuation(this, noteId, reason)()
}
