/*
 * Reports a note by its id through the holder's community API, building a report request whose
 * type is the stored content string.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReportRequest

class ReportSydeTroContinuation(
    private val holder: CommunityApiHolder,
    private val noteId: Long,
    private val content: String
) {
    suspend operator fun invoke() = run {
        val request = SydeTroReportRequest(
            type = content
        )
        holder.communityApi.reportSydeTro(noteId, request)
    }
}
