/*
 * Reports one community comment by sending the stored post and comment ids and a report request
 * through the holder's API.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReportRequest

class ReportCommunityCommentContinuation(
    private val holder: CommunityApiHolder,
    private val postId: Long,
    private val commentId: Long,
    private val reason: String
) {
    suspend operator fun invoke() = run {
        // The free-form reason string becomes the request's type field.
        val request = SydeTroReportRequest(
            type = reason
        )
        holder.communityApi.reportCommunityComment(postId, commentId, request)
    }
}
