/*
 * Emits a LoadItemListFailedEvent with a Unit payload on the view model's failureFlow.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

internal suspend fun executeLoadItemListFailedEventCoroutine(vm: CoachHelpfulNoteListViewModel) {
  vm.failureFlow.emit(CoachHelpfulNoteListViewModel.Event.LoadItemListFailedEvent(Unit))
}
