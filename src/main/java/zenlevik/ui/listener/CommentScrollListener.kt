/*
 * Requests another page of comments when the user scrolls near either end of the comment screen.
 * Direction comes from comparing each offset with the previous one kept in activity.stateCounter.
 * Each load runs as a CommentListLoader coroutine in the comment view model's scope, with
 * CursorDirection.PREVIOUS for the top or NEXT for the bottom.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailNestedScrollView
import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailErrorLayout
import android.view.View
import androidx.lifecycle.viewModelScope
import app.community.comment.SydeTroCommentLoadingItem
import app.databinding.CommunityCommentBindingBase
import app.support2.UiHelper
import community.note.CursorDirection
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class CommentScrollListener(
    private val activity: SydeTroDetailActivity,
) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, scrollX_: Int, scrollY_: Int) {
        // This comparison must happen before stateCounter is overwritten on the next line; if the
        // two lines were swapped, the test would always be false.
        val isScrollingUp = scrollY < activity.stateCounter
        activity.stateCounter = scrollY
        val adapter = activity.commentAdapter
        // With no items, neither load is attempted, so an empty list never starts paging from
        // here.
        if (!adapter.currentList.isEmpty()) {
            // Near the top of the comments: load the previous page
            if (isScrollingUp) {
                val firstItem = adapter.currentList.firstOrNull()
                // Only a loading item at the head lets the top check load, so without one no
                // earlier page is requested.
                val isFirstLoading = firstItem?.data is SydeTroCommentLoadingItem
                val height = (activity.binding as CommunityCommentBindingBase).contentLayout.getHeight()
                val dividerBottom = (activity.binding as CommunityCommentBindingBase).bottomDivider.getHeight() + height
                val composerBottom = (activity.binding as CommunityCommentBindingBase).composerLayout.getHeight() + dividerBottom
                // The top threshold is the summed heights of the content, divider and composer,
                // plus the 300 dp margin. For example, heights 800, 2 and 150 with a margin of 900
                // px load while scrollY is at most 1852.
                if (scrollY <= UiHelper.intDpToPx(300, activity) + composerBottom && !activity.commentViewModel.isLoading) {
                    val errorLayout = (activity.binding as CommunityCommentBindingBase).sydeTroDetailErrorLayout
                    // Visibility 0 is View.VISIBLE, so nothing loads while the error layout is
                    // shown.
                    if (errorLayout.getVisibility() != 0 && isFirstLoading) {
                        val sydeTroDetailCommentViewModel = activity.commentViewModel
                        val noteId = activity.noteId
                        sydeTroDetailCommentViewModel.viewModelScope.launch(
                            block = CommentListLoader(sydeTroDetailCommentViewModel, CursorDirection.PREVIOUS, noteId, null)
                        )
                    }
                }
            }
            // Near the bottom of the scroll content: load the next page
            val scrollView = (activity.binding as CommunityCommentBindingBase).sydeTroDetailNestedScrollView
            val lastItem = adapter.currentList.lastOrNull()
            val isLastLoading = lastItem?.data is SydeTroCommentLoadingItem
            val measuredHeight = scrollView.getChildAt(0).getMeasuredHeight()
            // This check runs whatever the scroll direction. For example, content 5000 px, a
            // viewport of 2000 px and a margin of 900 px load once scrollY reaches 2100.
            if (!activity.commentViewModel.isLoading && scrollY >= measuredHeight - scrollView.getHeight() - UiHelper.intDpToPx(300, activity)) {
                val errorLayout = (activity.binding as CommunityCommentBindingBase).sydeTroDetailErrorLayout
                if (errorLayout.getVisibility() != 0 && isLastLoading) {
                    val sydeTroDetailCommentViewModel2 = activity.commentViewModel
                    val noteId = activity.noteId
                    sydeTroDetailCommentViewModel2.viewModelScope.launch(
                        block = CommentListLoader(sydeTroDetailCommentViewModel2, CursorDirection.NEXT, noteId, null)
                    )
                }
            }
        }
    }
}
