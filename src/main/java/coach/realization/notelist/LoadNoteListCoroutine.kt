package coach.realization.notelist

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.loadMyNoteList

/**
 * Resets paging and reloads the first page; does nothing for guests or while a load is running.
 */
suspend fun loadNoteListCoroutine(vm: CoachRealizationNoteListViewModel) {
    if (UserInfoState.isGuest()) return
    if (vm.isLoading) return
    // The list is cleared before loading, so the old items vanish before the first page comes
    // back.
    vm.noteItems.clear()
    vm.canLoadMore = true
    vm.viewModelScope.launch { vm.loadMyNoteList() }
    vm.isLoadingMore = false
    vm.scrollTargetId = null
    vm.loadNoteList(true)
}
