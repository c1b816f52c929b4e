/*
 * Reports a reply comment, addressed by post, parent comment and comment id, with the stored
 * reason sent as the report request's type.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReportRequest

class ReportCommunityReplyCommentContinuation(
    private val holder: CommunityApiHolder,
    private val postId: Long,
    private val parentCommentId: Long,
    private val commentId: Long,
    private val reason: String
) {
    suspend operator fun invoke() = run {
        val request = SydeTroReportRequest(
            type = reason
        )
        // The ids go in the order post, parent, comment, then the request.
        holder.communityApi.reportCommunityReplyComment(
            postId,
            parentCommentId,
            commentId,
            request
        )
    }
}
