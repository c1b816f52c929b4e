/*
 * Keeps the user's notes as one cursor-paged list and publishes it, along with loading and
 * load-failure signals, on three flows that the fragment's collectors read.
 * initCommunityMyNoteList clears the list and cursor, emits the empty list, and starts
 * loadCommunityMyNoteList. Each successful page drops the trailing loading placeholder, appends
 * the mapped notes, saves the last cursor, and adds a new placeholder when the server reports
 * more. Updates and deletions change the shared `items` list in place and emit it again.
 * isFetching stops overlapping page requests, and isListPending, when set, makes reload requests
 * return early.
 */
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
import app.sydetro.SydeTroListLoadingItem
import app.domain.repo.CoachMapper
import app.locale.Language
import app.locale.LocaleHelper
import app.support2.CommonUtils.Companion.logMessage
import app.swing.mapper.SwingViewMapper
import community.note.SydeTroContentList
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class CommunityMyNoteListViewModel (
    val delegate: DelegateHolder,
    val tokenRequestHandler: TokenRequestHandler
) : BaseViewModel() {
    /**
     * Every emit on this flow passes the same `items` instance, so a receiver sees later changes
     * to it unless it makes a copy.
     */
    val noteItemsState = StateFlowFactory.create<MyNoteListEvent>()
    val noteItemsHolder = FlowHolder(noteItemsState)
    /**
     * While more pages exist, the loading placeholder is the last entry.
     */
    val items = ArrayList<SydeTroListItem>()

    var isFetching = false

    /**
     * Set by updateCommunityList to the id of the note it handled, and cleared on reload.
     */
    var scrollTargetId: Long? = null
    var isListPending = false

    /* The pending flag and the list actions under the names the my-note tab uses. */
    var isLoading: Boolean
        get() = isListPending
        set(value) { isListPending = value }

    fun refreshNoteList() = initCommunityMyNoteList()

    /**
     * Without highlight, a note whose id is not in the list is not added, and the list is emitted
     * unchanged.
     */
    fun updateNote(item: SydeTroListInfoItem) = updateCommunityList(item, false)

    /** Drops a note deleted on another screen from the list. */
    fun removeNote(noteId: Long) = viewModelScope.launch {
        // Only SydeTroListInfoItem entries can match, so the placeholder always stays; an id that
        // is not present removes nothing.
        items.removeAll { (it.item as? SydeTroListInfoItem)?.id == noteId }
        noteItemsState.emit(MyNoteListEvent.NoteItemList(items, -1))
    }

    fun initCommunityMyNoteList(){
        viewModelScope.launch {
            // Guests get no list and no events.
            if(UserInfoState.isGuest()){
                return@launch
            }

            if(isListPending){
                return@launch
            }

            items.clear()
            // Resetting the cursor sends the next request with a null cursor, as for a fresh list.
            nextCursorId = null
            noteItemsState.emit(MyNoteListEvent.NoteItemList(items, -1))

            // The load runs in its own coroutine, so the lines below run before the first page
            // arrives.
            viewModelScope.launch {
                loadCommunityMyNoteList()
            }

            // 기존 상태 초기화
            scrollTargetId = null
            // 로딩 보여주기 처리
            showLoading(true)
        }
    }

    /**
     * Null until a page has loaded; then the cursorId of that page's last note, or null if the
     * page was empty.
     */
    private var nextCursorId: Long? = null
    private var hasNext: Boolean = false

    /**
     * Flow: one request with the current cursor, then one of three outcomes; each outcome hides
     * the loading view.
     */
    fun loadCommunityMyNoteList() = viewModelScope.launch {
        // This flag blocks a second page request while one is in flight. It is set before the call
        // and cleared once the result has been handled.
        if (isFetching) return@launch
        isFetching = true

        when (
            val result =
                handleApi(
                    { tokenRequestHandler.repository.getCommunityList(nextCursorId, true) },
                    CoachMapper.noteList
                )
        ) {
            is DataResult.Success -> {
                // The mapper passed to handleApi must return a SydeTroContentList. Any other
                // type throws a ClassCastException here.
                val dataList = result.data as SydeTroContentList
                hasNext = dataList.hasNext

                // The current app language is passed to every item's mapping.
                val language = Language.fromCode(LocaleHelper.currentLanguage())
                val newItems = dataList.contentList.map { item ->
                    SydeTroListItem(
                        with(SwingViewMapper) { item.toResultItem(language) }
                    )
                }.toMutableList()

                // 로딩아이템 지운다
                items.find { it.item is SydeTroListLoadingItem }?.let { loadingItem ->
                    items.remove(loadingItem)
                }

                // 데이터를 넣는다
                items.addAll(newItems)

                // 2000 개가 넘어가면 처음엣 newItem.size개 만큼 지운다
                if (items.size >= 2000)
                    // Example: with 1990 items after the placeholder is removed and a 20-item
                    // page, size reaches 2010, so the first 20 are cut, leaving 1990.
                    items.subList(0, newItems.size).clear()

                // 다음 커서정보 업데이트
                nextCursorId = dataList.contentList.lastOrNull()?.cursorId

                // 다음 데이터가 있다면 로딩아이템을 넣는다
                if (hasNext)
                    // The next successful page removes this placeholder again before it appends.
                    items.add(SydeTroListItem(SydeTroListLoadingItem()))

                // 리스트 업데이트
                noteItemsState.emit(MyNoteListEvent.NoteItemList(items, -1))
                showLoading(false)
            }

            is DataResult.Fail -> {
                // The exception is only built to format the log line and is never thrown.
                val err = IllegalArgumentException(
                    "code : ${result.statusCode}, message : ${result.message}"
                )
                logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $err")
                showLoading(false)
                // Marks the failure; the error screen appears only if the list is empty.
                executeLoadItemListFailedEvent()
            }

            is DataResult.Error -> {
                logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : ${result.exception}")
                showLoading(false)
                executeLoadItemListFailedEvent()
            }
        }
        // Cleared after every outcome, so a failed page can be requested again.
        isFetching = false
    }

    val showLoadingState = StateFlowFactory.create<MyNoteListEvent>()
    val showLoadingHolder = FlowHolder(showLoadingState)
    fun showLoading(isLoading: Boolean) = viewModelScope.launch {
        showLoadingState.emit(MyNoteListEvent.ShowLoadingEvent(isLoading))
    }

    val loadFailedState = StateFlowFactory.create<MyNoteListEvent>()
    val loadFailedHolder = FlowHolder(loadFailedState)

    /**
     * Each flow carries a single subclass, and its collector casts to that subclass.
     */
    sealed class MyNoteListEvent {
        // scrollPosition -1 means no scroll target.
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
            // With items already on screen, a failed page leaves them in place and shows no error
            // screen.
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

    /**
     * Replaces a note with the same id in place; if no note matches, highlight inserts it at the
     * top, otherwise the list is left unchanged.
     */
    fun updateCommunityList(newItem: SydeTroListInfoItem, highlight: Boolean) = viewModelScope.launch {

        var oldIndex = -1
        // A note is matched by id, and only among SydeTroListInfoItem entries.
        items.firstOrNull { it.item is SydeTroListInfoItem && it.item.id == newItem.id }?.let {
            oldIndex = items.indexOf(it)
        } ?: run {
            if (highlight) items.add(
                0, SydeTroListItem(
                    newItem)
            )
        }
        // A known note is replaced in place with its new state.
        if (oldIndex > -1) {
            items[oldIndex] = SydeTroListItem(newItem)
        }

        // Examples: highlight gives 0; a match at index 5 without highlight gives 5; no match
        // without highlight gives items.size, such as 10 for ten items.
        oldIndex = if (highlight) 0 else if(oldIndex < 0) (items.lastIndex+1) else oldIndex

        scrollTargetId = newItem.id
        isListPending = false
        showLoading(false)
        noteItemsState.emit(MyNoteListEvent.NoteItemList(items, oldIndex))
    }
}
