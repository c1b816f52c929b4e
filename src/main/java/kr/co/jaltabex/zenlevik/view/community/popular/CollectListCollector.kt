/*
 * Applies list events from the view model to the fragment's list. For each event it calls
 * eventViewModel.loadEvent, hands the adapter a new copy of the notes and clears
 * popularViewModel.isLoading. When the event's scroll position is not -1, it then pulls the row at
 * that position back into view.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.popular.list.CommunityPopularListFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class CollectListCollector(private val fragment: CommunityPopularListFragment): FlowCollector<CommunityPopularListViewModel.UiEvent> {
    override suspend fun emit(value: CommunityPopularListViewModel.UiEvent) {
        // The collected flow must carry only NoteItemList; any other UiEvent subtype fails this
        // cast with ClassCastException.
        val uiEvent = value as CommunityPopularListViewModel.UiEvent.NoteItemList
        fragment.eventViewModel.loadEvent()

        val list = uiEvent.list.toMutableList()
        fragment.adapter.submitList(list)
        fragment.popularViewModel.isLoading = false

        val scrollPosition = if (uiEvent.scrollPosition == -1) null else uiEvent.scrollPosition
        scrollPosition?.also {
            val holder = fragment.binding.communityPopularList.findViewHolderForLayoutPosition(it)
            holder?.also { h ->
                val topView = h.itemView
                // Scrolls only when the row sits above the list's top by more than a fifth of its
                // height. For example, with a height of 200, a top of -50 scrolls up by 50, while
                // a top of -30 is left as is. If the row is not laid out, the holder is null and
                // nothing happens.
                if (topView.top < 0 && abs(topView.top) > topView.height * 0.2) {
                    val offset = topView.top
                    fragment.binding.communityPopularList.smoothScrollBy(0, offset)
                }
            }
        }
    }
}
