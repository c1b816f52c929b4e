/*
 * Replaces one row of the popular list with an updated info item that has the same id, then
 * re-emits the whole notes list through noteListChannel. An empty list or an id with no match
 * returns without emitting. With smoothScroll the event carries the row's index as its scroll
 * target, and otherwise NO_POSITION.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel.UiEvent

/**
 * @see CommunityPopularListViewModel.updateCommunityList
 * launch 1 in [CommunityPopularListViewModel.updateCommunityList]
 */
object UpdateCommunityListCoroutine {
    /** The run under the call form the view model uses. */
    suspend operator fun invoke(viewModel: CommunityPopularListViewModel, item: SydeTroListInfoItem, smoothScroll: Boolean) = run(viewModel, item, smoothScroll)

    suspend fun run(viewModel: CommunityPopularListViewModel, item: SydeTroListInfoItem, smoothScroll: Boolean) {
        val items = viewModel.notes
        if (items.isEmpty()) return

        val index = items.indexOfFirst {
            val n = it.item
            n is SydeTroListInfoItem && n.id == item.id
        }

        // indexOfFirst returns -1 when no row matches, and that is the value of
        // RecyclerView.NO_POSITION.
        if (index == RecyclerView.NO_POSITION) {
            return
        }

        items[index] = SydeTroListItem(item)

        viewModel.noteListChannel.emit(
            UiEvent.NoteItemListEvent(
                scrollPosition = if (smoothScroll) index else RecyclerView.NO_POSITION,
                items = items
            )
        )
    }
}
