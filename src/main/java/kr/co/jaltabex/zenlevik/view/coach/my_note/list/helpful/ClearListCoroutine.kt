/*
 * Resets the request and loading flags, the paging cursor and the items, emits the emptied list
 * with -1 for no scroll, then asks for the loading view.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel.Event

suspend fun CoachHelpfulNoteListViewModel.clearList() {
    isRequesting = false
    isListLoading = false


    noteItems.clear()
    shouldReload = true
    lastNoteId = null


    eventFlow.emit(
        Event.NoteItemList(
            noteItems,
            -1
        )
    )
    updateLoadingState(true)
}
