/*
 * Publishes whether a comment edit succeeded as an event on the comment view model's modify result
 * flow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class ModifyCommentResultEmitter(
    private val model: SydeTroDetailCommentViewModel,
    private val succeeded: Boolean
) {

    suspend fun emit() {
        model.modifyResultFlow.emit(UiEvent.ModifyCommentResult(succeeded))
    }
}
