/*
 * Resets the view model's paging flags, clears its note list and publishes that empty list with no
 * scroll target before asking for a fresh load. Because the reload runs with the loading indicator
 * shown, the screen briefly shows an empty list with the indicator on top.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

class ClearListLambda(private val viewModel: CoachRealizationNoteListViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoading = false
        viewModel.isLoadingMore = false
        viewModel.scrollTargetId = null
        viewModel.noteItems.clear()
        viewModel.canLoadMore = true
        viewModel._noteList.emit(Event.NoteItemList(viewModel.noteItems, -1))
        viewModel.loadNoteList(ignoreLoading = true)
    }
}
