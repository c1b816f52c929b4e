/*
 * Applies an updated note to items by id. An unknown id is inserted at the top, a changed
 * isHelpfulClicked removes the row, and any other change replaces the row in place. Each path
 * emits the full list on itemListFlow, and the insert and removal run in coroutines launched on
 * viewModelScope.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun CommunityHelpfulListViewModel.updateCommunityListCoroutine(noteItem: SydeTroListInfoItem) {
    // Nothing is inserted before the list has content.
    if (items.isEmpty()) return
    items.indexOfFirst {
        it.item is SydeTroListInfoItem && (it.item as SydeTroListInfoItem).id == noteItem.id
    }.also { index ->
        if (index == -1) {
            /** 아이템이 없으므로 목록 맨 앞에 추가 */
            viewModelScope.launch {
                items.add(0, SydeTroListItem(noteItem))
                itemListFlow.emit(HelpfulListEvent.NoteItemListEvent(items))
            }
            return
        }

        val communityItem = items[index].item as SydeTroListInfoItem
        if (communityItem.isHelpfulClicked != noteItem.isHelpfulClicked) {
            /** 상태가 변경되었으므로 목록에서 제거 */
            viewModelScope.launch {
                // The index is looked up again because items may have changed before this
                // coroutine runs.
                items.indexOfFirst {
                    communityItem.id == (it.item as? SydeTroListInfoItem)?.id
                }.also { changeIndex ->
                    if (changeIndex == -1) return@launch
                    items.removeAt(changeIndex)
                    items.filter { it.item is SydeTroListInfoItem }.also {
                        if (it.isEmpty()) {
                            /** 화면에 아무것도 없으므로 리로드 요청 */
                            isLoadingMore = false
                            // Clearing isLoadingMore first lets loadItems start a new request when
                            // no note rows remain.
                            loadItems()
                            return@launch
                        }
                    }

                    itemListFlow.emit(HelpfulListEvent.NoteItemListEvent(items))
                }
            }
            return
        }

        items[index] = SydeTroListItem(noteItem)
        itemListFlow.emit(HelpfulListEvent.NoteItemListEvent(items))
        setLoading(false)
    }
}
