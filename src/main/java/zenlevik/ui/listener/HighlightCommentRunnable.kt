/*
 * Scrolls the comment list to a position and then flashes that comment's row so it stands out. As
 * a Runnable, it can be posted to run later on a view or handler.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentList
import android.animation.ValueAnimator
import app.action.AnimatorUpdateDispatcher
import app.databinding.CommunityCommentBindingBase
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

class HighlightCommentRunnable(
    private val activity: SydeTroDetailActivity,
    private val position: Int,
    private val event: SydeTroDetailCommentViewModel.UiEvent.ScrollToPosition,
) : Runnable {

    override fun run() {
        activity.scrollToComment(position)
        val commentList = (activity.binding as CommunityCommentBindingBase).sydeTroDetailCommentList
        // This returns null for a row that is not laid out at that position, and then no flash
        // plays.
        val viewHolder = commentList.findViewHolderForLayoutPosition(position)
        val itemView = viewHolder?.itemView
        if (itemView != null) {
            // Blink the comment from the base color to the highlight color and back
            val baseColor = activity.getColor(2131099681)
            // The animator passes from the base color to the highlight and back over 1500 ms, so
            // the row ends on its base color.
            val ofArgb = ValueAnimator.ofArgb(*intArrayOf(baseColor, activity.getColor(2131100508), baseColor))
            ofArgb.setDuration(1500)
            ofArgb.setRepeatMode(2)
            ofArgb.addUpdateListener(AnimatorUpdateDispatcher(itemView, 8))
            ofArgb.start()
        }
    }
}
