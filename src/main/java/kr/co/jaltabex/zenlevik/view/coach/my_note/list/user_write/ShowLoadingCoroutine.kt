/*
 * Emits isLoading, wrapped in a ShowLoadingEvent, on loadingFlow; nothing else in the view model
 * changes.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.showLoading(isLoading: Boolean) {
    loadingFlow.emit(
        UiEvent.ShowLoadingEvent(isLoading)
    )
}
