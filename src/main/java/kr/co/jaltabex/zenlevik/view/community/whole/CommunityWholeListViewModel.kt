/*
 * Holds the whole community list in itemList and publishes item, loading and failure events as
 * three SharedFlows, which the fragment's Collect* coroutines consume. loadMore passes this view
 * model to InitWholeCommunityListCoroutine, which works with the shared fields hasNextPage,
 * nextCursor, isLoading and itemList. updateItem and toggleLike change itemList in place and
 * re-emit it.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import androidx.lifecycle.viewModelScope
import app.api.TokenRequestHandler
import app.ui.base.BaseViewModel
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.delegate.DelegateHolder

class CommunityWholeListViewModel(
    val repository: DelegateHolder, val analytics: TokenRequestHandler
) : BaseViewModel() {

    /**
     * A MutableSharedFlow with default settings has no replay. An emit with no subscriber is lost,
     * and with subscribers it suspends until each one has the value.
     */
    val itemsFlow = MutableSharedFlow<ViewEvent>()
    val itemsState = itemsFlow.asSharedFlow()
    val itemList = ArrayList<SydeTroListItem>()

    var hasNextPage: Boolean = false

    var nextCursor: Long? = null

    var isLoading: Boolean = false

    val loadingFlow = MutableSharedFlow<ViewEvent>()
    val loadingState = loadingFlow.asSharedFlow()

    val failedFlow = MutableSharedFlow<ViewEvent>()
    val failedState = failedFlow.asSharedFlow()

    fun refreshIfEmpty() {
        // 목록이 비어 있을 때만 실패 이벤트를 보낸다
        if (itemList.isEmpty()) {
            viewModelScope.launch {
                failedFlow.emit(ViewEvent.LoadItemListFailedEvent(Unit))
            }
        }
        // Runs whether or not a failure was emitted. A failure on a non-empty list therefore only
        // stops the loading state and keeps the rows that are shown.
        isLoading = false
        showLoading(false)
    }

    fun loadMore() {
        viewModelScope.launch {
            InitWholeCommunityListCoroutine.run(this@CommunityWholeListViewModel)
        }
    }

    fun showLoading(isLoading: Boolean): Job = viewModelScope.launch {
        loadingFlow.emit(ViewEvent.ShowLoadingEvent(isLoading))
    }

    fun updateItem(newItem: SydeTroListInfoItem, smoothScroll: Boolean): Job = viewModelScope.launch {
        if (itemList.isEmpty()) return@launch

        val index = itemList.indexOfFirst {
            val n = it.item
            n is SydeTroListInfoItem && n.id == newItem.id
        }
        if (index == -1) return@launch

        itemList[index] = SydeTroListItem(newItem)
        // The event carries itemList itself, not a copy. The collector copies it before it reaches
        // the adapter.
        itemsFlow.emit(
            ViewEvent.NoteItemList(
                list = itemList,
                scrollPosition = if (smoothScroll) index else -1
            )
        )
    }

    /** The row's note was removed (SydeTroListener.onItemRemoved): it leaves the list, with no scroll. */
    suspend fun toggleLike(noteId: Long) {
        // Rows whose item is not an info item cast to null, never match and are kept. Every info
        // row with this id is removed.
        itemList.removeAll { (it.item as? SydeTroListInfoItem)?.id == noteId }
        itemsFlow.emit(ViewEvent.NoteItemList(itemList, -1))
    }

    sealed class ViewEvent {
        data class ShowLoadingEvent(val isLoading: Boolean) : ViewEvent()

        data class NoteItemList(val list: ArrayList<SydeTroListItem>, val scrollPosition: Int) : ViewEvent()

        data class LoadItemListFailedEvent(val event: Unit) : ViewEvent()

        companion object {
            /** The list event under the name (and argument order) its emitters use. */
            fun ItemListUpdatedEvent(targetPosition: Int, updateItemList: ArrayList<SydeTroListItem>) = NoteItemList(updateItemList, targetPosition)
        }
    }
}
