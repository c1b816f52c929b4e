package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.api.TokenRequestHandler
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.di.FlowHolder
import app.support2.StateFlowFactory
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Keeps the helpful-note list in noteItems and pushes list, loading and failure events to the
 * fragment through separate flows.
 */
class CoachHelpfulNoteListViewModel(
    val noteRepository: ApiRequests,
    val bookmarkRepository: TokenRequestHandler
) : BaseViewModel() {
    var lastNoteId: Long? = null
    var isRequesting = false

    val eventFlow = StateFlowFactory.create<Event>()
    val eventStream = FlowHolder(eventFlow)

    val noteItems = arrayListOf<SydeTroListItem>()
    var shouldReload = true

    /**
     * An empty list at this point is reported as a load failure; a non-empty list keeps showing
     * its items. Both paths end the request and hide the loading indicator.
     */
    fun loadInitNoteItem() {
        if (noteItems.isEmpty()) {
            viewModelScope.launch {
                failureFlow.emit(Event.LoadItemListFailedEvent(Unit))
            }
        }

        isRequesting = false
        updateLoadingState(false)
    }

    val loadingFlow = StateFlowFactory.create<Event>()
    val loadingStream = FlowHolder(loadingFlow)
    var isListLoading = false

    fun updateLoadingState(isLoading: Boolean) = viewModelScope.launch {
        loadingFlow.emit(Event.ShowLoadingEvent(isLoading))
    }

    val failureFlow = StateFlowFactory.create<Event>()
    val failureStream = FlowHolder(failureFlow)


    /**
     * The new note goes to index 0, and -1 tells the collector not to adjust the scroll position.
     */
    suspend fun addBookmarkNoteItem(noteItem: SydeTroListInfoItem) {
        noteItems.add(
            0, // 항상 맨 위에 추가
            SydeTroListItem(noteItem)
        )

        // The same noteItems instance is emitted every time; the collector copies it before
        // submitting to the adapter.
        eventFlow.emit(
            Event.NoteItemList(
                noteItems,
                -1 // 스크롤 위치 조정 없음
            )
        )
    }

    /**
     * Puts a changed note into the list: replaced in place (scrolled to when [needScroll]), added
     * when it is not in the list yet, removed when it is no longer marked helpful.
     */
    fun addBookmarkNoteItem(newItem: SydeTroListInfoItem, needScroll: Boolean) =
        viewModelScope.launch {
            updateCommunityListCoroutine(this@CoachHelpfulNoteListViewModel, newItem, needScroll)
        }

    /** The row's note is no longer marked helpful (SydeTroListener.onItemRemoved): it leaves the list. */
    suspend fun toggleHelpful(noteId: Long) {
        noteItems.removeAll { (it.item as? SydeTroListInfoItem)?.id == noteId }
        eventFlow.emit(Event.NoteItemList(noteItems, -1))
    }

    sealed class Event {
        data class LoadItemListFailedEvent(val unit: Unit) : Event()
        data class ShowLoadingEvent(val isLoading: Boolean) : Event()

        /**
         * scrollPosition of -1 means no scroll adjustment.
         */
        data class NoteItemList(
            val list: ArrayList<SydeTroListItem>,
            val scrollPosition: Int
        ) : Event()

    }
}
