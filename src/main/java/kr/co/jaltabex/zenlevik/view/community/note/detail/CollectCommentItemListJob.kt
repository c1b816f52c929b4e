/*
 * Redraws the comment area of the detail screen on each comment-list update from the comment view
 * model, and collect() suspends for as long as that flow emits, so it needs its own coroutine.
 * Loading updates and finished updates both clear isCommentBusy.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

internal class CollectCommentItemListJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.run {
            commentViewModel.commentListUpdates.flow.collect(CommentItemListCollector(activity))
        }
    }

    private class CommentItemListCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailCommentViewModel.UiEvent.CommentItemList> {
        override suspend fun emit(value: SydeTroDetailCommentViewModel.UiEvent.CommentItemList) {

            // Only an explicit true counts as loading; any other value takes the branch that shows
            // the result.
            if (true == value.isLoading) {
                // 로딩
                activity.emoticonAdapter.submitList(emptyList())
                activity.commentViewModel.isCommentBusy = false
            } else {
                activity.binding.run {
                    sydeTroDetailCommentStatusLayout.makeVisible()

                    sydeTroDetailCommentError.makeGone()
                    sydeTroDetailCommentRestrictionTitle.makeGone()

                    value.list.let {
                        // An empty result hides the list and shows the bottom spacer instead,
                        // leaving the adapter's previous items in place.
                        if (it.isEmpty()) {
                            sydeTroDetailCommentList.makeGone()
                            sydeTroDetailCommentBottomSpace.makeVisible()
                        } else {
                            sydeTroDetailCommentList.makeVisible()
                            sydeTroDetailCommentBottomSpace.makeGone()

                            // The adapter gets its own copy of the list.
                            activity.emoticonAdapter.submitList(it.toList())
                        }
                    }
                }
                activity.commentViewModel.isCommentBusy = false
            }
        }
    }
}
