package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

/**
 * Emits on the loading state flow, so it suspends until collectors accept the event.
 */
suspend fun CoachRealizationNoteListViewModel.showLoading(isLoading: Boolean) =
    _loadingState.emit(
        Event.ShowLoadingEvent(isLoading)
    )
