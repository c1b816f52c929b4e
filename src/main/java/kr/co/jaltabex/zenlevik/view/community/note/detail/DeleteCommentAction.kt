/*
 * Marks one comment as deleted in the comment view model's list, then publishes that list again.
 * It finds the entry whose info item carries the given comment id and swaps in a deleted
 * placeholder that keeps the same id info. The list is emitted without a reset.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.community.comment.SydeTroCommentDeletedItem
import app.community.comment.SydeTroCommentInfoItem
import app.community.comment.SydeTroCommentItem
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class DeleteCommentAction(
    private val model: SydeTroDetailCommentViewModel,
    private val commentId: Long,
) {
    suspend operator fun invoke() {
        val list = model.commentItems

        // An empty list, or no stored info for this id, ends the call with nothing emitted.
        if(list.isEmpty()) {
            return
        }

        var position = list.indexOfFirst { item ->
            val itemObject = item.commentItemObject
            if(itemObject is SydeTroCommentInfoItem) {
                itemObject.communityCommentIdInfo.commentId == commentId
            } else {
                false
            }
        }

        val commentInfo = model.findCommentInfoItem(commentId)
            ?: return

        list[position] =
            SydeTroCommentItem(
                SydeTroCommentDeletedItem(commentInfo.communityCommentIdInfo)
            )
        model.commentListFlow.emit(
            UiEvent.CommentItemList(list, false)
        )
    }
}
