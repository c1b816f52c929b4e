/*
 * Resets paging state, empties the shared items list in place, and emits it with no scroll target.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.clearList() {
    loadInProgress = false
    hasMore = false
    lastItemId = null

    // emptyList is the very object items returned, cleared in place.
    val emptyList = items.also { it.clear() }
    isListEmpty = true

    itemListFlow.emit(
        UiEvent.NoteItemList(
            scrollPosition = -1,
            list = emptyList
        )
    )

    setLoading(true)
}
