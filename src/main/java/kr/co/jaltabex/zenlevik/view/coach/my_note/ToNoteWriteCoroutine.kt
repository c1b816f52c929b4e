/*
 * Sends a ToNoteWriteEvent, carrying only Unit, into the view model's backing note-list event
 * flow.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent

class ToNoteWriteCoroutine(private val viewModel: CoachMyNoteEventViewModel) {
    suspend operator fun invoke() {
        viewModel._noteListEvents.emit(CoachMyNoteEvent.ToNoteWriteEvent(Unit))
    }
}
