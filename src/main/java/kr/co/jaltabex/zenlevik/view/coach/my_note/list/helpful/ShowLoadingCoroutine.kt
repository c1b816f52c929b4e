/*
 * Emits a ShowLoadingEvent carrying the show flag on vm.loadingFlow, which is separate from
 * eventFlow.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

internal suspend fun showLoadingCoroutine(
  vm: CoachHelpfulNoteListViewModel,
  show: Boolean
) {
  vm.loadingFlow.emit(
    CoachHelpfulNoteListViewModel.Event.ShowLoadingEvent(isLoading = show)
  )
}
