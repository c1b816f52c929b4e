/*
 * Publishes a payload-free event telling the comment screen that loading comments failed.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class LoadCommentsFailedEmitter(
    private val model: SydeTroDetailCommentViewModel
) {

    suspend fun emit() {
        model.loadCommentsFailedFlow.emit(UiEvent.LoadCommentsFailed(Unit))
    }
}
