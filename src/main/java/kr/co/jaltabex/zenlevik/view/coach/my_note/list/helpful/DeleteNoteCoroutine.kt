/*
 * Removes the note with a matching id from the view model's list and returns early when no row
 * holds it. It then either reruns the initial list action or emits the shortened list.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import app.coach.helpfulnote.InitCoachHelpfulNoteListAction
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel.Event

suspend fun CoachHelpfulNoteListViewModel.deleteNote(noteId: Long) {
    val index = noteItems
        .indexOfFirst {
            it.item is SydeTroListInfoItem
                    && (it.item as SydeTroListInfoItem).id == noteId
        }
        .apply {
            if (this == -1) return
        }

    noteItems.removeAt(index)
    // Only note rows count here: once none is left, rows of other kinds are ignored and the list
    // is loaded again.
    if (noteItems.filter { it.item is SydeTroListInfoItem }.isEmpty()) {
        isRequesting = false
        viewModelScope.launch {
            InitCoachHelpfulNoteListAction(this@deleteNote)()
        }
    } else {
        eventFlow.emit(
            Event.NoteItemList(
                noteItems,
                -1
            )
        )
    }
}
