/*
 * Holds the realization note rows and exposes three state flows, for the list, the loading
 * indicator and load failure, each wrapped in a FlowHolder for the fragment's collectors. The
 * lambda classes read and write its public fields and emit to its mutable flows directly. Loading
 * goes through loadNoteList, which reports the indicator state and fetches only when passed true.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import androidx.lifecycle.viewModelScope
import app.api.TokenRequestHandler
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import api.ApiRequests
import app.di.FlowHolder
import app.support2.StateFlowFactory
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

 class CoachRealizationNoteListViewModel(val loadUseCase: ApiRequests, val deleteUseCase: TokenRequestHandler) : BaseViewModel() {

     sealed class Event {
         data class NoteItemList(val list: ArrayList<SydeTroListItem>, val scrollPosition: Int) : Event()
         data class LoadItemListFailedEvent(val unit: Unit) : Event()
         data class ShowLoadingEvent(val isLoading: Boolean) : Event()
     }

    /**
     * Public and mutable so that ClearListLambda and DeleteNoteLambda can emit a new list state
     * themselves.
     */
    val _noteList = StateFlowFactory.create<Event.NoteItemList>()
    val noteList = FlowHolder(_noteList)

    /**
     * One shared list that the lambdas mutate in place and emit by reference; collectors copy it
     * before handing it to the adapter.
     */
    val noteItems = arrayListOf<SydeTroListItem>()

    var canLoadMore: Boolean = true

    val _loadingState = StateFlowFactory.create<Event.ShowLoadingEvent>()
    val loadingState = FlowHolder(_loadingState)

    val _loadFailedState = StateFlowFactory.create<Event.LoadItemListFailedEvent>()
    val loadFailedState = FlowHolder(_loadFailedState)


    var scrollTargetId: Long? = -1L
    var isLoading = false
    var isLoadingMore = false


    /**
     * With no rows held, the failure state is emitted first, so the error template shows until a
     * list arrives. loadNoteList(false) then only hides the indicator and starts no fetch.
     */
    fun initialize() {
        if (noteItems.isEmpty()) {
            viewModelScope.launch {
                _loadFailedState.emit(Event.LoadItemListFailedEvent(unit = Unit))
            }
        }
        isLoading = false
        loadNoteList(ignoreLoading = false)
    }


    /**
     * With true, shows the loading indicator and loads the next page (a reload after the list was
     * cleared, or a retry); with false, the page is in and the indicator goes.
     */
    fun loadNoteList(ignoreLoading: Boolean): Job = viewModelScope.launch {
        showLoading(ignoreLoading)
        if (ignoreLoading) loadMyNoteList()
    }

    /**
     * Runs updateCommunityList in viewModelScope, so the work is cancelled with the view model;
     * the returned Job lets callers wait for it or cancel it.
     */
    fun appendNoteItem(newItem: SydeTroListInfoItem, ignoreLoading: Boolean): Job = viewModelScope.launch { updateCommunityList(newItem, ignoreLoading) }
}
