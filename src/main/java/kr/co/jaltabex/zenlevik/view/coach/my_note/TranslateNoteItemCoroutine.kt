package kr.co.jaltabex.zenlevik.view.coach.my_note

import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import notecategory.CoachMyNoteCategory

class TranslateNoteItemCoroutine(private val viewModel: CoachMyNoteEventViewModel, private val noteId: Long, private val type: CoachMyNoteCategory) {
    suspend operator fun invoke() {
        // The request goes to every note list observing it; each list acts on its own category.
        viewModel.translateRequest.value = CoachMyNoteEvent.TranslateNoteItem(noteId, type)
    }
}
