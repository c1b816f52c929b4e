/*
 * Switches the comment area to its error state whenever the comment view model reports that
 * loading comments failed, and collect() suspends while that flow emits.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

internal class CollectLoadCommentsFailedJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.run {
            commentViewModel.loadCommentsFailedEvents.flow.collect(LoadCommentsFailedCollector(activity))
        }
    }

    private class LoadCommentsFailedCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailCommentViewModel.UiEvent.LoadCommentsFailed> {
        override suspend fun emit(value: SydeTroDetailCommentViewModel.UiEvent.LoadCommentsFailed) {
            activity.binding.run {
                // The list and the status layout are hidden so only the error view shows; a later
                // finished comment load hides the error view again.
                sydeTroDetailCommentList.makeGone()
                sydeTroDetailCommentStatusLayout.makeGone()
                sydeTroDetailCommentError.makeVisible()
            }
        }
    }
}
