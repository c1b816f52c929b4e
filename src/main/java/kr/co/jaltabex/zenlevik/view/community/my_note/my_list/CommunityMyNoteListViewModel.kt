package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.api.TokenRequestHandler
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.delegate.DelegateHolder
import app.di.FlowHolder
import app.firebase.UserInfoState
import app.support2.StateFlowFactory
import kotlinx.coroutines.launch

class CommunityMyNoteListViewModel (
    val delegate: DelegateHolder,
    val tokenRequestHandler: TokenRequestHandler
) : BaseViewModel() {
    /**
     * Every list event carries the same mutable items instance, so collectors see later changes to
     * it without a new emit.
     */
    val noteItemsState = StateFlowFactory.create<MyNoteListEvent>()
    val noteItemsHolder = FlowHolder(noteItemsState)
    val items = ArrayList<SydeTroListItem>()

    var isFetching = false

    var scrollTargetId: Long? = null
    var isListPending = false

    /**
     * Guests get no list. While isListPending is true a reload is skipped and nothing is cleared.
     */
    fun initCommunityMyNoteList(){
        viewModelScope.launch {
            if(UserInfoState.checkGuest()){
                return@launch
            }

            if(isListPending){
                return@launch
            }

            items.clear()
            // An empty list is emitted first so the empty layout shows before the load finishes. A
            // position of -1 means no scroll.
            noteItemsState.emit(MyNoteListEvent.NoteItemList(items, -1))

            // The load runs in a child coroutine, so the state reset and loading indicator below
            // run without waiting for it.
            viewModelScope.launch {
                loadCommunityMyNoteList()
            }

            // 기존 상태 초기화
            scrollTargetId = null
            // 로딩 보여주기 처리
            showLoading(true)
        }
    }

    val showLoadingState = StateFlowFactory.create<MyNoteListEvent>()
    val showLoadingHolder = FlowHolder(showLoadingState)
    fun showLoading(isLoading: Boolean) = viewModelScope.launch {
        showLoadingState.emit(MyNoteListEvent.ShowLoadingEvent(isLoading))
    }

    val loadFailedState = StateFlowFactory.create<MyNoteListEvent>()
    val loadFailedHolder = FlowHolder(loadFailedState)

    sealed class MyNoteListEvent {
        data class NoteItemList(
            val list: ArrayList<SydeTroListItem>,
            val scrollPosition: Int
        ) : MyNoteListEvent()

        data class ShowLoadingEvent(val isLoading: Boolean) : MyNoteListEvent()
        data class LoadItemListFailedEvent(val unit: Unit): MyNoteListEvent()
    }

    companion object {
        /** 아이템 리스트 로딩 실패 시 */
        fun CommunityMyNoteListViewModel.executeLoadItemListFailedEvent(){
            if(items.isEmpty()){
                viewModelScope.launch {
                    loadFailedState.emit(MyNoteListEvent.LoadItemListFailedEvent(Unit))
                }
            }
            isListPending = false
            // 로딩뷰 감추기
            showLoading(false)
        }
    }

    fun updateCommunityList(newItem: SydeTroListInfoItem, highlight: Boolean) = viewModelScope.launch {

        var oldIndex = -1
        // A note is matched by id, and only among SydeTroListInfoItem entries.
        items.firstOrNull { it.item is SydeTroListInfoItem && it.item.id == newItem.id }?.let {
            oldIndex = items.indexOf(it)
        } ?: run {
            // An unknown note is inserted at the top only when highlight is set, otherwise it is
            // not added.
            if (highlight) items.add(
                0, SydeTroListItem(
                    newItem, isFresh = false, hasCollectDone = true)
            )
        }
        // A known note is removed here and re-added by nothing below, so a non-highlighted update
        // of an existing note drops it.
        if (oldIndex > -1) {
            items.removeAt(oldIndex)
        }

        // The scroll position is 0 for highlight, otherwise the old index, or the list size when
        // the note was absent. For example, 3 items with no match gives 3.
        oldIndex = if (highlight) 0 else if(oldIndex < 0) (items.lastIndex+1) else oldIndex

        scrollTargetId = newItem.id
        isListPending = false
        showLoading(false)
        noteItemsState.emit(MyNoteListEvent.NoteItemList(items, oldIndex))
    }
}
