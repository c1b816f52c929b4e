/*
 * Collects list events for the fragment and switches between an empty layout and the list. An
 * empty list shows the empty layout with a link to the whole memo list. A non-empty list goes to
 * the adapter as a copy, and loading is hidden. When a scroll position is given, the list scrolls
 * to reveal that row if more than a fifth of it is hidden above the top.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import app.databinding.RecyclerErrorBinding
import community.helpful.list.CommunityHelpfulListFragment
import kotlin.math.abs
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent
import app.view2.makeGone
import app.view2.makeVisible

suspend fun CommunityHelpfulListFragment.MyListCollector() {
    helpfulViewModel.itemList.flow.collect {
        it as HelpfulListEvent.NoteItemList
        if (it.list.isEmpty()) {
            with(binding as RecyclerErrorBinding) {
                helpfulViewModel.isLoadingMore = false
                communityHelpfulGolfAnimationLoadingLottieView.makeGone()
                // The animation view is hidden and its animation stopped, so it does not keep
                // running while unseen.
                communityHelpfulGolfAnimationLoadingLottieView.cancelAnimation()
                communityHelpfulList.makeGone()
                communityHelpfulEmptyLayout.makeVisible()
                // A tap on the title asks eventViewModel to open the whole memo list.
                titleText.setOnClickListener { eventViewModel.toWholeMemoList() }
            }
        } else {
            // A copy is submitted, so later in-place edits to the view model's items do not change
            // the list the adapter holds.
            noteAdapter.submitList(ArrayList(it.list))
            helpfulViewModel.isLoadingMore = false
            showLoading(false)
            with(binding as RecyclerErrorBinding) {
                communityHelpfulList.makeVisible()
                communityHelpfulEmptyLayout.makeGone()
                it.scrollPosition.takeIf { position -> position != -1 }?.let { position ->
                    val viewHolder = communityHelpfulList.findViewHolderForLayoutPosition(position)
                    val targetView = viewHolder?.itemView
                    // Example: with height 200, a top of -50 gives 50 > 40, so the list scrolls by
                    // -50 and shows the row; a top of -30 gives 30 ≤ 40, so nothing scrolls.
                    targetView?.run {
                        // 타겟뷰가 부모뷰에 가려진 경우 (0 미만일 경우)
                        if (top < 0) {
                            // 타겟뷰가 20% 넘게 가려진 경우
                            if (abs(top) > height * 0.2) {
                                // 가려진 만큼 스크롤
                                communityHelpfulList.smoothScrollBy(0, top)
                            }
                        }
                    }
                }
            }
        }
    }
}
