/*
 * Posts a reply under parentId in the current app language. On success the new reply's id is
 * paired with its parent and passed to the view model; on failure the result is logged and the
 * registering state cleared.
 */
package zenlevik.ui.listener

import app.community.CommunityCommentIdInfo
import app.locale.LocaleHelper
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

class RegisterReplyCoroutine(
    private val noteId: Long,
    private val parentId: Long,
    private val content: String,
    private val viewModel: SydeTroDetailCommentViewModel
) {

    suspend fun register() {
        val language = LocaleHelper.currentLanguageEnum()
        val dataResult = viewModel.commentRepository.registerReply(noteId, parentId, content, language)
        when (dataResult) {
            is DataResult.Success -> {
                // The id payload must be a Number; it becomes the replyId, not the commentId.
                val replyId = (dataResult.data as Number).toLong()
                // For example, parentId 12 and a returned id of 57 give commentId 12, replyId 57
                // and isReply true, the same shape CommentListInitializer builds for a focused
                // reply.
                viewModel.addRegisteredComment(
                    CommunityCommentIdInfo(
                        noteId = noteId,
                        commentId = parentId,
                        replyId = replyId,
                        isReply = true
                    ),
                    content
                )
            }

            is DataResult.Fail -> {
                val error = IllegalArgumentException("code : ${dataResult.statusCode}, message : ${dataResult.message}")
                CommonUtils.logMessage("TAG_DEBUG", "registerReply. noteId : $noteId, error : $error")
                viewModel.setRegistering(false)
            }

            is DataResult.Error -> {
                CommonUtils.logMessage("TAG_DEBUG", "registerReply. noteId : $noteId, error : ${dataResult.exception}")
                viewModel.setRegistering(false)
            }

            else -> {}
        }
    }
}
