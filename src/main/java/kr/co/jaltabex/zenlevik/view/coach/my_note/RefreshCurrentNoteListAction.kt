/*
 * Emits a RefreshCurrentNoteList event into the view model's write-event flow, which is how
 * loadNotes asks for a reload.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

internal class RefreshCurrentNoteListAction(private val model: CoachMyNoteEventViewModel) {
    internal suspend fun refreshCurrentNoteList() {
        model._writeEvents.emit(CoachMyNoteEventViewModel.CoachMyNoteEvent.RefreshCurrentNoteList(Unit))
    }
}
