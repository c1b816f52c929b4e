/*
 * Removes the info row with id noteId, then reloads through initNoteList if no info rows remain,
 * otherwise emits the shortened list.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import androidx.lifecycle.viewModelScope
import app.sydetro.SydeTroListInfoItem
import zenlevik.coach.usernote.initNoteList
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.deleteNote(noteId: Long) {
    val list = items

    val index = list.indexOfFirst {
        (it.item as? SydeTroListInfoItem)?.id == noteId
    }
    // An unknown id changes nothing and emits nothing.
    if (index == -1) return

    list.removeAt(index)

    // Only SydeTroListInfoItem rows count, so a list holding nothing but other row types is
    // treated as empty.
    val hasRemainingItems = list.any { it.item is SydeTroListInfoItem }
    if (!hasRemainingItems) {
        loadInProgress = false

        viewModelScope.launch {
            initNoteList(this@deleteNote)
        }
        return
    }

    itemListFlow.emit(
        UiEvent.NoteItemList(
            scrollPosition = -1,
            list = list
        )
    )
}
