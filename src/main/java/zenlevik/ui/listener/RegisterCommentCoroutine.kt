/*
 * Posts a new top-level comment in the current app language and hands the returned id to the view
 * model, which adds it to the list. On failure it logs the result and clears the registering
 * state.
 */
package zenlevik.ui.listener

import app.community.CommunityCommentIdInfo
import app.locale.LocaleHelper
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

class RegisterCommentCoroutine(
    private val noteId: Long,
    private val content: String,
    private val viewModel: SydeTroDetailCommentViewModel
) {

    suspend fun register() {
        val language = LocaleHelper.currentLanguageEnum()
        val dataResult = viewModel.commentRepository.registerComment(noteId, content, language)
        when (dataResult) {
            is DataResult.Success -> {
                // The success payload must be a Number and is widened to Long, e.g. an Int 57
                // becomes 57L.
                val commentId = (dataResult.data as Number).toLong()
                // isReply false with no replyId marks a top-level comment.
                viewModel.addRegisteredComment(
                    CommunityCommentIdInfo(
                        noteId = noteId,
                        commentId = commentId,
                        isReply = false
                    ),
                    content
                )
            }

            is DataResult.Fail -> {
                CommonUtils.logMessage("TAG_DEBUG", "registerComment. noteId : $noteId, error : ${IllegalArgumentException("code : ${dataResult.statusCode}, message : ${dataResult.message}")}")
                // Only the failure paths clear the registering flag here.
                viewModel.setRegistering(false)
            }

            is DataResult.Error -> {
                CommonUtils.logMessage("TAG_DEBUG", "registerComment. noteId : $noteId, error : ${dataResult.exception}")
                viewModel.setRegistering(false)
            }

            else -> {}
        }
    }
}
