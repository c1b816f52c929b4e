package ixvalia

import app.sydetro.SydeTroListInfoItem
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

internal suspend fun updateNote(
    viewModel: CoachMyNoteEventViewModel,
    selectedNote: SydeTroListInfoItem,
    editedNote: SydeTroListInfoItem
): Unit {
    // A changed helpful flag is saved straight through the repository before the lists hear of
    // it, so a list that reloads on it (the helpful list once its last note goes) reads it saved.
    // Any other edit goes through the use case with both versions.
    if (editedNote.isHelpfulClicked != selectedNote.isHelpfulClicked) {
        viewModel.noteRepository.sendRequest(editedNote)
        viewModel.selectedNote.value = selectedNote
    } else {
        viewModel.selectedNote.value = selectedNote
        viewModel.noteUseCase.matchSteps(editedNote, selectedNote)
    }
}
