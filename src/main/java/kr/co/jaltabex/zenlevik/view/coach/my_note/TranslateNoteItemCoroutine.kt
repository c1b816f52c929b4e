package kr.co.jaltabex.zenlevik.view.coach.my_note

import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import notecategory.CoachMyNoteCategory

class TranslateNoteItemCoroutine(private val viewModel: CoachMyNoteEventViewModel, private val noteId: Long, private val type: CoachMyNoteCategory) {
    suspend operator fun invoke() {
        // tryEmit never suspends; if the flow has no buffer room the request is dropped and the
        // false result is ignored.
        viewModel.translateRequest.tryEmit(CoachMyNoteEvent.TranslateNoteItem(noteId, type))
    }
}
