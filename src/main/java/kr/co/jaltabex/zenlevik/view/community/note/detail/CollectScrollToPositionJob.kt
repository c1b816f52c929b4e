/*
 * Turns each scroll-to-position event from the comment view model into a HighlightCommentRunnable
 * posted on the comment list.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import zenlevik.ui.listener.HighlightCommentRunnable
import kotlinx.coroutines.flow.FlowCollector

internal class CollectScrollToPositionJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {

        activity.run {
            commentViewModel.scrollToPositionEvents.flow.collect(ScrollToPositionCollector(activity))
        }
    }

    private class ScrollToPositionCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailCommentViewModel.UiEvent.ScrollToPosition> {
        override suspend fun emit(value: SydeTroDetailCommentViewModel.UiEvent.ScrollToPosition) {
            // Positions equal to -1 are skipped; any other position is queued on the comment list
            // to run after 300 ms.
            if (-1 != value.position) {
                activity.binding.sydeTroDetailCommentList.postDelayed(HighlightCommentRunnable(activity, value.position, value), 300L)
            }
        }
    }
}
