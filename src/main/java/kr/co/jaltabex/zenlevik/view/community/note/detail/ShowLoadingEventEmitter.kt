/*
 * Publishes the comment loading flag as a loading event on the comment view model's loading flow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel.UiEvent

class ShowLoadingEventEmitter(
    private val model: SydeTroDetailCommentViewModel,
    private val loading: Boolean
) {

    suspend fun emit() {
        model.showLoadingFlow.emit(UiEvent.ShowLoadingEvent(loading))
    }
}
