/*
 * Emits a Unit-carrying LoadItemListFailedEvent on failedEventFlow to signal a failed list load.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.executeLoadItemListFailedEvent() {
    failedEventFlow.emit(UiEvent.LoadItemListFailedEvent(Unit))
}
