/*
 * Applies a changed note to vm.noteItems and does nothing when the list is empty. A note that is
 * not yet held is added through vm.addBookmarkNoteItem. A held note whose isHelpfulClicked differs
 * is removed through vm.deleteNote. Both of these calls run in new viewModelScope coroutines.
 * Otherwise the entry is replaced in place and the list is emitted.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListItem

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal suspend fun updateCommunityListCoroutine(
  vm: CoachHelpfulNoteListViewModel,
  item: SydeTroListInfoItem,
  reloadHelpful: Boolean
) {
  if (vm.noteItems.isEmpty()) {
    return
  }

  val index = vm.noteItems.indexOfFirst { it.item is SydeTroListInfoItem && it.item.id == item.id }

  if (index == -1) {
    vm.viewModelScope.launch {
      vm.addBookmarkNoteItem(item)
    }
    return
  }

  if ((vm.noteItems[index].item as SydeTroListInfoItem).isHelpfulClicked != item.isHelpfulClicked) {
    vm.viewModelScope.launch {
      vm.deleteNote((vm.noteItems[index].item as SydeTroListInfoItem).id)
    }
    return
  }

  vm.noteItems[index] = SydeTroListItem(item = item)

  // The row index is passed only when reloadHelpful is set, and -1 is passed otherwise.
  val insertPos = if (reloadHelpful) {
    index
  } else {
    -1
  }

  vm.eventFlow.emit(CoachHelpfulNoteListViewModel.Event.NoteItemList(vm.noteItems, insertPos))
  vm.updateLoadingState(isLoading = false)
}
