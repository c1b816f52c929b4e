/*
 * The -1 default for a missing id reloads all notes; any other id is published to noteIdSignal.
 */
package ixvalia

import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

internal suspend fun deleteNote(noteId: Long, viewModel: CoachMyNoteEventViewModel): Unit {
    if (noteId == -1L) {
        viewModel.loadNotes()
    } else {
        viewModel.noteIdSignal.value = noteId
    }
}
