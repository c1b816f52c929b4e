/*
 * Publishes a list position for the comment screen to scroll to, passing the stored index through
 * unchanged.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class ScrollToPositionEmitter(
    private val model: SydeTroDetailCommentViewModel,
    private val position: Int
) {

    suspend fun emit() {
        model.scrollFlow.emit(UiEvent.ScrollToPosition(position))
    }
}
