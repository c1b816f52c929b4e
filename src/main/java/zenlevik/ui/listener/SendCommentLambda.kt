/*
 * Sends a comment according to the input stage. New comments and replies are registered through
 * coroutines launched in the view model's scope, while comment and reply updates call
 * registerComment directly with the current targetComment. If the target comment is missing or has
 * a -1 id, the sending flag is reset to false and nothing is sent.
 */
package zenlevik.ui.listener

import androidx.lifecycle.viewModelScope
import commentinput.CommentInputStage
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

internal class SendCommentLambda(
    private val stage: CommentInputStage,
    private val viewModel: SydeTroDetailCommentViewModel,
    private val targetId: Long,
    private val content: String
) {

    suspend fun invoke() {
        when (stage) {
            CommentInputStage.COMMENT -> {
                // The launch is not awaited, so invoke returns before registration finishes.
                viewModel.viewModelScope.launch {
                    RegisterCommentCoroutine(
                        targetId,
                        content,
                        viewModel
                    ).register()
                }
            }
            CommentInputStage.UPDATE_COMMENT -> viewModel.targetComment?.let {
                if (it.commentId == -1L) {
                    viewModel.setSending(false)
                    return // invoke
                }

                viewModel.registerComment(it, content)
            } ?: run {
                viewModel.setSending(false)
            }

            CommentInputStage.REPLY -> viewModel.targetComment?.let {
                if (it.commentId == -1L) {
                    viewModel.setSending(false)
                    return // invoke
                }

                viewModel.viewModelScope.launch {
                    // The reply is registered with targetId together with the target comment's
                    // commentId.
                    RegisterReplyCoroutine(
                        targetId,
                        it.commentId,
                        content,
                        viewModel
                    ).register()
                }
            } ?: run {
                viewModel.setSending(false)
            }

            CommentInputStage.UPDATE_REPLY -> viewModel.targetComment?.let {
                // Updating a reply needs both commentId and replyId, so a -1 in either one stops
                // the send.
                if (it.commentId == -1L || it.replyId == -1L) {
                    viewModel.setSending(false)
                    return
                }

                viewModel.registerComment(it, content)
            } ?: run {
                viewModel.setSending(false)
            }
        }
    }
}
