/*
 * Keeps state for a suspended comment deletion: invokeSuspend stores the resumed result, sets
 * label's top bit, then re-enters deleteComment with a null first argument and itself as
 * continuation.
 */
package view.community.comment

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonViewModel

// Suspend state of CommunityCommentMoreButtonViewModel.deleteComment
class DeleteCommentContinuation(val model: CommunityCommentMoreButtonViewModel, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    /**
     * invokeSuspend leaves viewModel and commentId as they are, starting at null and 0.
     */
    var viewModel: CommunityCommentMoreButtonViewModel? = null
    var commentId: Long = 0L
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return model.deleteComment(null, this)
    }
}
