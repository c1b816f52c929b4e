/*
 * Publishes whether registering a comment succeeded as an event on the comment view model's
 * register result flow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class RegisterCommentResultEmitter(
    private val model: SydeTroDetailCommentViewModel,
    private val succeeded: Boolean
) {

    suspend fun emit() {
        model.registerResultFlow.emit(UiEvent.RegisterCommentResult(succeeded))
    }
}
