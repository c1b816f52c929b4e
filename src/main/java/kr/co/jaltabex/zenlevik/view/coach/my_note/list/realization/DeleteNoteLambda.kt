/*
 * Removes the note with the given id from the view model's shared rows and publishes the shortened
 * list with no scroll target. When no note rows remain, it reloads instead of publishing.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import app.sydetro.SydeTroListInfoItem
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

class DeleteNoteLambda(private val viewModel: CoachRealizationNoteListViewModel, private val noteId: Long) {

    suspend operator fun invoke() {
        val index = viewModel.noteItems.indexOfFirst {
            val item = it.item
            item is SydeTroListInfoItem && item.id == noteId
        }

        // An unknown id changes nothing and emits nothing.
        if (index == -1) return

        viewModel.noteItems.removeAt(index)

        // Only rows whose item is a SydeTroListInfoItem count as notes; other rows stay in the
        // list but do not keep it alive.
        val items = viewModel.noteItems.filter { it.item is SydeTroListInfoItem }

        // No notes left after the removal
        if (items.isEmpty()) {
            viewModel.isLoading = false
            viewModel.loadNoteList(ignoreLoading = true)
            return
        }

        viewModel._noteList.emit(Event.NoteItemList(viewModel.noteItems, -1))
    }
}
