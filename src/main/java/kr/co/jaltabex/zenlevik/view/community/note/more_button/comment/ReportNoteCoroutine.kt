/*
 * Files a report against a note's comment or reply and tells the UI how it went. invoke turns the
 * view model's loading flag on and calls the matching report endpoint through handleApi. It then
 * branches on the DataResult, emits a ReportResult on reportResultEvent and turns loading off
 * again. The view model owns both the loading state and the event flow, and this class only drives
 * them.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

import app.community.CommunityCommentIdInfo
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import report.ReportReason

internal class ReportNoteCoroutine(
    private val model: CommunityCommentMoreButtonViewModel,
    private val info: CommunityCommentIdInfo,
    private val reason: ReportReason
) {
    suspend operator fun invoke() {
        val reportResultEvent = model.reportResultEvent
        model.setLoading(true)
        // The reason goes to the server as the text of its kind's toString, not as the
        // ReportReason object.
        val reasonText = reason.kind.toString()

        // 대댓글이면 대댓글 신고, 아니면 댓글 신고
        val apiClient = model.deleteUseCase.apiClient
        // Only the reply endpoint takes info.replyId; a top-level comment report sends just the
        // note and comment ids.
        val result = if (info.isReply) {
            handleApi(
                { apiClient.reportReplyComment(info.noteId, info.commentId, info.replyId, reasonText) },
                { }
            )
        } else {
            handleApi(
                { apiClient.reportComment(info.noteId, info.commentId, reasonText) },
                { }
            )
        }

        // Every branch emits a ReportResult, true only on Success, and then clears loading.
        when (result) {
            is DataResult.Success -> {
                val data = result.data
                reportResultEvent.emit(CommunityCommentMoreButtonViewModel.UiEvent.ReportResult())
                model.setLoading(false)
            }

            is DataResult.Fail -> {
                val cause = IllegalArgumentException(
                    "code : ${result.statusCode}, message : ${result.message}"
                )
                reportResultEvent.emit(CommunityCommentMoreButtonViewModel.UiEvent.ReportResult(false))
                model.setLoading(false)
            }

            is DataResult.Error -> {
                val exception = result.exception
                reportResultEvent.emit(CommunityCommentMoreButtonViewModel.UiEvent.ReportResult(false))
                model.setLoading(false)
            }
        }
    }
}
