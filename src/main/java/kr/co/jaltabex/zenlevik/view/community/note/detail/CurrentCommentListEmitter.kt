/*
 * Holds a comment list and reset flag until they are published on the comment view model's list
 * flow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.community.comment.SydeTroCommentItem
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class CurrentCommentListEmitter(
    private val model: SydeTroDetailCommentViewModel,
    private val list: List<SydeTroCommentItem>,
    private val reset: Boolean
) {

    /**
     * Must be called from a coroutine; the reset flag passes through unchanged.
     */
    suspend fun emit() {
        model.commentListFlow.emit(UiEvent.CommentItemList(list, reset))
    }
}
