/*
 * Holds the helpful notes list for the tab, along with three flows that carry list, loading and
 * failure events. Each flow is written internally and exposed to collectors through a FlowHolder.
 * Loads and updates are launched in viewModelScope and run through suspend routines. items is the
 * one mutable list that deleteNote edits in place and emits. isLoadingMore is cleared by the
 * collectors and by refreshIfEmpty whenever a load ends.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.di.FlowHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.api.TokenRequestHandler as MemberRepository
import api.ApiRequests as NoteRepository
import app.support2.StateFlowFactory

class CommunityHelpfulListViewModel(
    val noteRepository: NoteRepository,
    val memberRepository: MemberRepository
) :
    BaseViewModel() {
    internal val itemListFlow = StateFlowFactory.create<HelpfulListEvent>()
    val itemList = FlowHolder(itemListFlow)
    /**
     * deleteNote emits this same instance; the list collector copies it before handing it to the
     * adapter.
     */
    val items = arrayListOf<SydeTroListItem>()
    internal val loadingFlow = StateFlowFactory.create<HelpfulListEvent>()
    val loading = FlowHolder(loadingFlow)
    internal val failureFlow = StateFlowFactory.create<HelpfulListEvent>()
    val failure = FlowHolder(failureFlow)
    var lastItemId: Long? = null
    /**
     * Cleared on every list and failure event and by refreshIfEmpty, so a load in progress is
     * marked as finished.
     */
    var isLoadingMore = false

    sealed class HelpfulListEvent {
        data class ShowLoadingEvent(val isLoading: Boolean) : HelpfulListEvent()
        data class NoteItemList(
            val list: ArrayList<SydeTroListItem>,
            val scrollPosition: Int = -1
        ) : HelpfulListEvent()

        data class LoadItemListFailedEvent(val unit: Unit) : HelpfulListEvent()

        companion object {
            /** The list event under the name its emitters use. */
            fun NoteItemListEvent(list: ArrayList<SydeTroListItem>, scrollPosition: Int = -1) = NoteItemList(list, scrollPosition)
        }
    }

    /* The page load and the update of a note changed elsewhere, under the names the tab uses. */
    fun loadNoteList() = loadItems()
    /**
     * Routes a changed note through insertItem with isUpdate set to true.
     */
    fun setActionItem(item: SydeTroListInfoItem) = insertItem(item, true)

    fun loadItems() {
        viewModelScope.launch { loadCommunityHelpfulNoteListCoroutine() }
    }

    /**
     * Returns the Job so a caller can wait for the event or cancel it.
     */
    fun setLoading(boolean: Boolean): Job =
        viewModelScope.launch { showLoadingCoroutine(boolean) }

    internal var isRefreshing = false

    companion object {
        fun refreshIfEmpty(viewModel: CommunityHelpfulListViewModel) {
            // A failure is emitted only when nothing is loaded yet, so a list already on screen
            // stays; the flag and the loading state are reset either way.
            if (viewModel.items.isEmpty()) {
                viewModel.viewModelScope.launch { viewModel.executeLoadItemListFailedEventCoroutine() }
            }
            viewModel.isLoadingMore = false
            viewModel.setLoading(false)
        }
    }

    /** A note deleted on another screen leaves the list, with no scroll. */
    suspend fun deleteNote(noteId: Long) {
        // Only entries whose item is a SydeTroListInfoItem with that id are removed; entries of
        // other types stay.
        items.removeAll { (it.item as? SydeTroListInfoItem)?.id == noteId }
        // Emits even when nothing matched, with -1 so the collector does not scroll.
        itemListFlow.emit(HelpfulListEvent.NoteItemList(items, -1))
    }

    fun insertItem(newItem: SydeTroListInfoItem, isUpdate: Boolean): Job {
        return viewModelScope.launch { updateCommunityListCoroutine(newItem) }
    }
}
