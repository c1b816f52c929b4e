package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import app.domain.repo.CoachMapper
import app.domain.repo.CommunityApiHolder
import app.locale.Language
import app.locale.LocaleHelper
import app.support2.StateFlowFactory
import app.support2.CommonUtils.Companion.logMessage
import app.swing.mapper.SwingViewMapper
import community.note.SydeTroContentList
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class CommunityMyNoteListViewModel(
    private val communityApiHolder: CommunityApiHolder
) : BaseViewModel() {
    private var isRequesting: Boolean = false
    private var nextCursorId: Long? = null
    private var hasNext: Boolean = false
    val noteItems = arrayListOf<SydeTroListItem>()
    private val eventFlow = StateFlowFactory.createFlow<MyNoteListEvent>()
    private val loadingFlow = StateFlowFactory.createFlow<MyNoteListEvent>()

    fun loadCommunityMyNoteList() = viewModelScope.launch {
        // This flag blocks a second page request while one is in flight. It is set before the call
        // and never cleared in this function, so only one page load can ever run unless it is
        // reset elsewhere.
        if (isRequesting) return@launch
        isRequesting = true

        when (
            val result =
                handleApi(
                    communityApiHolder.repository.getCommunityList(nextCursorId, true),
                    CoachMapper.noteList
                )
        ) {
            is DataResult.Success -> {
                // The mapper passed to handleApi must return a SydeTroContentList. Any other
                // type throws a ClassCastException here.
                val dataList = result.data as SydeTroContentList
                hasNext = dataList.hasNext

                // The language is read once per page, so every row in this batch is mapped with
                // the same locale.
                val language = Language.fromCode(LocaleHelper.currentLanguage())
                val newItems = dataList.contentList.map { item ->
                    SydeTroListItem(
                        SwingViewMapper.toResultItem(
                            swingItem = item,
                            language = language
                        )
                    )
                }.toMutableList()

                // 로딩아이템 지운다
                noteItems.find { it.item is SydeTroListLoadingItem }?.let { loadingItem ->
                    noteItems.remove(loadingItem)
                }

                // 데이터를 넣는다
                noteItems.addAll(newItems)

                // 2000 개가 넘어가면 처음엣 newItem.size개 만큼 지운다
                if (noteItems.size >= 2000)
                    // Once the list reaches 2000 entries, the oldest rows are dropped, as many as
                    // this page added. With 1990 rows kept and 20 new ones, the size reaches 2010
                    // and the first 20 rows are removed, leaving 1990. Rows before index 0 are
                    // lost for good, since the cursor only moves forward.
                    noteItems.subList(0, newItems.size).clear()

                // 다음 커서정보 업데이트
                nextCursorId = dataList.contentList.lastOrNull()?.cursorId

                // 다음 데이터가 있다면 로딩아이템을 넣는다
                if (hasNext)
                    // A loading row stays at the tail while more pages exist. Its find-and-remove
                    // above keeps at most one in the list.
                    noteItems.add(SydeTroListItem(SydeTroListLoadingItem()))

                // 리스트 업데이트
                eventFlow.emit(MyNoteListEvent.NoteItemListEvent(-1, noteItems))
                showLoading(false)
            }

            is DataResult.Fail -> {
                val err = IllegalArgumentException(
                    "code : ${result.statusCode}, message : ${result.message}"
                )
                logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $err")
                showLoading(false)
            }

            is DataResult.Error -> {
                logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : ${result.exception}")
                showLoading(false)
            }
        }
    }

    fun showLoading(isLoading: Boolean) = viewModelScope.launch {
        loadingFlow.emit(MyNoteListEvent.ShowLoadingEvent(isLoading))
    }

    fun updateCommunityList(info: SydeTroListInfoItem, isMine: Boolean) =
        viewModelScope.launch {
            // A missing or absent note does nothing: no event is emitted and the loading flag is
            // not hidden.
            if (noteItems.isEmpty()) return@launch
            val index = noteItems.indexOfFirst {
                it.item is SydeTroListInfoItem && it.item.id == info.id
            }
            if (index == -1) return@launch
            noteItems[index] = SydeTroListItem(info)

            // The index of the changed row is passed only for the user's own note. Otherwise -1
            // asks for a full refresh.
            eventFlow.emit(
                MyNoteListEvent.NoteItemListEvent(
                    updatedIndex = if (isMine) index else -1,
                    list = noteItems
                )
            )
            showLoading(false)
        }
}
