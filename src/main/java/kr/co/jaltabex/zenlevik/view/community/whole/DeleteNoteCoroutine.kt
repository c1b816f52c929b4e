/*
 * Deletes a note row by id from the shared item list, reloading through loadMore when no info rows
 * remain and otherwise emitting the shortened list.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import app.sydetro.SydeTroListInfoItem
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent

internal suspend fun deleteNote(viewModel: CommunityWholeListViewModel, noteId: Long) {
    val list = viewModel.itemList
    val position = list.indexOfFirst { it.item is SydeTroListInfoItem && it.item.id == noteId }
    if (position == -1) {
        return
    }
    list.removeAt(position)
    // Non-info rows such as the loading placeholder are ignored here, so a list holding only those
    // counts as empty.
    val isNothing = list.filter { it.item is SydeTroListInfoItem }.isEmpty()
    if (isNothing) {
        viewModel.isLoading = false
        viewModel.loadMore()
    } else {
        viewModel.itemsFlow.emit(ViewEvent.ItemListUpdatedEvent(-1, list))
    }
    return
}
