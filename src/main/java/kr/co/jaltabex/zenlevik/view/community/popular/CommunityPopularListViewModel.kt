/*
 * Keeps the popular list's notes and paging state, and publishes changes as three event flows:
 * noteList, loading and loadItemListFailed. initPopularNoteList clears the list and reloads it,
 * and loadItemList fetches a further page. The page load, the loading flag and note inserts run in
 * separate coroutine functions that receive this view model. isLoading blocks a second reset while
 * one is running.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.api.TokenRequestHandler
import app.ui.base.BaseViewModel
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.di.FlowHolder
import app.support2.StateFlowFactory
import kotlinx.coroutines.launch

class CommunityPopularListViewModel(
    val repository: ApiRequests,
    val useCase: TokenRequestHandler
) : BaseViewModel() {

    var hasLoaded = false
    /**
     * Each event kind has its own StateFlow from StateFlowFactory, wrapped in a FlowHolder whose
     * flow the fragment collects.
     */
    val noteListChannel = StateFlowFactory.create<UiEvent>()
    val noteList = FlowHolder(noteListChannel)
    var lastNoteId: Long? = null
    val notes = ArrayList<SydeTroListItem>()
    val loadingChannel = StateFlowFactory.create<UiEvent>()
    val loading = FlowHolder(loadingChannel)
    val loadItemListFailedChannel = StateFlowFactory.create<UiEvent>()
    val loadItemListFailed = FlowHolder(loadItemListFailedChannel)
    var isLoading = false

    /* The paging state and the loading event under the names the page load uses. */
    var hasNext: Boolean
        get() = hasLoaded
        set(value) { hasLoaded = value }
    var lastArticleId: Long?
        get() = lastNoteId
        set(value) { lastNoteId = value }

    fun showLoadingEvent(isLoading: Boolean) = setLoading(isLoading)

    // The failure screen is only shown when nothing is listed yet
    fun executeLoadItemListFailedEvent() {
        if (notes.isEmpty()) {
            viewModelScope.launch {
                loadItemListFailedChannel.emit(UiEvent.LoadItemListFailedEvent(Unit))
            }
        }
        // Cleared here so that the retry on the error screen passes the isLoading guard in
        // initPopularNoteList.
        isLoading = false
        setLoading(false)
    }

    fun initPopularNoteList() {
        viewModelScope.launch {
            // A call made while isLoading is true is dropped.
            if (isLoading) return@launch

            isLoading = true
            setLoading(true)

            notes.clear()

            // The emptied list goes out with scroll position -1, so the screen clears while the
            // new load runs.
            noteListChannel.emit(
                UiEvent.NoteItemList(
                    notes,
                    -1
                )
            )

            lastNoteId = null
            // This runs as its own coroutine, so the outer one ends at once. isLoading stays true
            // until CollectListCollector or executeLoadItemListFailedEvent clears it.
            viewModelScope.launch {
                LoadPopularListCoroutine(this@CommunityPopularListViewModel)
            }
        }
    }

    /** Loads the next page (the list's scroll listener asks for it near the end). */
    fun loadItemList() = viewModelScope.launch {
        LoadPopularListCoroutine(this@CommunityPopularListViewModel)
    }

    fun setLoading(isLoading: Boolean) = viewModelScope.launch {
        ShowLoadingEventCoroutine(this@CommunityPopularListViewModel, isLoading)
    }

    fun insertNote(noteItem: SydeTroListInfoItem, scrollToTop: Boolean) = viewModelScope.launch {
        UpdateCommunityListCoroutine(this@CommunityPopularListViewModel, noteItem, scrollToTop)
    }

    /** A note deleted on another screen leaves the list, with no scroll. */
    suspend fun deleteNote(noteId: Long) {
        // Only SydeTroListInfoItem entries can match. An unknown id leaves the list unchanged, but
        // the list is still emitted.
        notes.removeAll { (it.item as? SydeTroListInfoItem)?.id == noteId }
        noteListChannel.emit(UiEvent.NoteItemList(notes, -1))
    }

    sealed class UiEvent {
        data class NoteItemList(val list: ArrayList<SydeTroListItem>, val scrollPosition: Int) : UiEvent()
        data class LoadItemListFailedEvent(val unit: Unit) : UiEvent()
        data class ShowLoadingEvent(val isLoading: Boolean) : UiEvent()

        companion object {
            /** The list event under the name and parameter names its emitters use. */
            fun NoteItemListEvent(items: ArrayList<SydeTroListItem>, scrollPosition: Int) = NoteItemList(items, scrollPosition)
        }
    }

}
