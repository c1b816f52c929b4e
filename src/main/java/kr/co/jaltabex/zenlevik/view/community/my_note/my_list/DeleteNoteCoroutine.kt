/*
 * Removes a deleted note from the shared list and emits the list again. If no notes remain, it
 * reloads the whole list.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import androidx.lifecycle.viewModelScope
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel.MyNoteListEvent

fun CommunityMyNoteListViewModel.deleteNote(deletedId: Long) = viewModelScope.launch {
    // This matches a SydeTroListInfoItem whose id equals deletedId.
    val targetIndex = items.indexOfFirst { !(it.item !is SydeTroListInfoItem || it.item.id != deletedId) }
    if(targetIndex == -1){
        return@launch
    }

    items.removeAt(targetIndex)

    // The placeholder is not counted, so a list holding only it counts as empty.
    val list = items.filter { it.item is SydeTroListInfoItem }

    if(list.isEmpty()){
        // Cleared so that initCommunityMyNoteList does not return early.
        isListPending = false
        initCommunityMyNoteList()
        return@launch
    }

    noteItemsState.emit(MyNoteListEvent.NoteItemList(items, -1))
}
