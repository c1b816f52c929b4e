/*
 * Swaps the info row whose id matches updatedItem for a new row at the same index and re-emits the
 * list; with scroll true the event's scrollPosition is that index, e.g. 3, otherwise -1.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.updateCommunityList(
    updatedItem: SydeTroListInfoItem,
    scroll: Boolean
) {
    // An empty list or an unmatched id returns with no emit and no setLoading call.
    if (items.isEmpty()) return

    val list = items

    // 해당 content 아이템 찾기
    val index = list.indexOfFirst {
        (it.item as? SydeTroListInfoItem)?.id == updatedItem.id
    }
    if (index == -1) return

    // 항목 교체
    list[index] = SydeTroListItem(item = updatedItem)

    // 목록 갱신 이벤트
    itemListFlow.emit(
        UiEvent.NoteItemList(
            scrollPosition = if (scroll) index else -1,
            list = list
        )
    )

    setLoading(false)
}
