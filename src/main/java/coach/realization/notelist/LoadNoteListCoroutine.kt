/*
 * Clears the view model's items and paging state and loads the first page again, doing nothing for
 * guests or while a load is running.
 */
package coach.realization.notelist

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel

suspend fun loadNoteListCoroutine(vm: CoachRealizationNoteListViewModel) {
    if (UserInfoState.isGuest()) return
    if (vm.isLoading) return
    vm.noteItems.clear()
    vm.canLoadMore = true
    vm.isLoadingMore = false
    vm.scrollTargetId = null
    vm.loadNoteList(true)
}
