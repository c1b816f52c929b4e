/*
 * Replaces the note whose id matches newItemInfo in the shared noteItems list, then emits the
 * updated list and calls loadNoteList(false), as the page loader does. Nothing is emitted when the
 * list is empty or no item matches, and items that are not SydeTroListInfoItem, such as loading
 * placeholders, never match.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

suspend fun CoachRealizationNoteListViewModel.updateCommunityList(
    newItemInfo: SydeTroListInfoItem,
    isScroll: Boolean
) {
    if (noteItems.isEmpty()) return

    val itemPosition = noteItems.indexOfFirst { item ->
        (item.item as? SydeTroListInfoItem)?.let {
            it.id == newItemInfo.id
        } ?: false
    }

    if (itemPosition == -1) return

    noteItems[itemPosition] = SydeTroListItem(newItemInfo)

    // -1 marks that there is no scroll target.
    val scrollPosition = if (isScroll) {
        itemPosition
    } else {
        -1
    }

    _noteList.emit(
        Event.NoteItemList(
            scrollPosition = scrollPosition,
            list = noteItems
        )
    )

    loadNoteList(false)
}
