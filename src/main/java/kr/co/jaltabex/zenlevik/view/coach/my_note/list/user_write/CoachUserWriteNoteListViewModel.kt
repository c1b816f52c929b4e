/*
 * Holds the item list and load flags for the user-written note list and exposes three shared
 * flows: list updates, loading indicator toggles and load failures. The fragment's collectors and
 * handleLoadFailure clear loadInProgress once a result or failure arrives. Single-item updates are
 * handed to updateCommunityList on viewModelScope.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.api.TokenRequestHandler
import app.ui.base.BaseViewModel
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CoachUserWriteNoteListViewModel(
    val swingRepository: ApiRequests,
    val swingPreference: TokenRequestHandler
) : BaseViewModel() {

    sealed class UiEvent {
        data class NoteItemList(
            val list: ArrayList<SydeTroListItem>,
            val scrollPosition: Int,
        ) : UiEvent()

        data class ShowLoadingEvent(val isLoading: Boolean) : UiEvent()
        data class LoadItemListFailedEvent(val unit: Unit) : UiEvent()
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit suspends until
     * the current collectors take it.
     */
    val itemListFlow = MutableSharedFlow<UiEvent.NoteItemList>()
    val itemListState = itemListFlow.asSharedFlow()

    val items = arrayListOf<SydeTroListItem>()

    var isListEmpty = true
    var lastItemId: Long? = -1
    var hasMore: Boolean = false
    var loadInProgress = false

    val loadingFlow = MutableSharedFlow<UiEvent.ShowLoadingEvent>()
    val loadingState = loadingFlow.asSharedFlow()

    val failedEventFlow = MutableSharedFlow<UiEvent.LoadItemListFailedEvent>()
    val failedEventState = failedEventFlow.asSharedFlow()

    /**
     * Launches on viewModelScope and returns the Job, so the caller does not wait for the update.
     */
    fun updateItem(newItem: SydeTroListInfoItem, isScroll: Boolean) =
        viewModelScope.launch { updateCommunityList(newItem, isScroll) }

    fun setLoading(isLoading: Boolean) =
        viewModelScope.launch {
            loadingFlow.emit(UiEvent.ShowLoadingEvent(isLoading))
        }

    companion object {
        @JvmStatic
        fun handleLoadFailure(viewModel: CoachUserWriteNoteListViewModel) {
            if (viewModel.items.isEmpty()) {
                viewModel.viewModelScope.launch {
                    viewModel.failedEventFlow.emit(UiEvent.LoadItemListFailedEvent(Unit))
                }
            }
            viewModel.loadInProgress = false
            viewModel.setLoading(false)
        }
    }
}
