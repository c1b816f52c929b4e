package ixvalia

import app.sydetro.SydeTroListInfoItem
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

internal suspend fun updateNote(
    viewModel: CoachMyNoteEventViewModel,
    selectedNote: SydeTroListInfoItem,
    editedNote: SydeTroListInfoItem
): Unit {
    viewModel.selectedNote.value = selectedNote
    // A changed helpful flag is saved straight through the repository. Any other edit goes through
    // the use case with both versions.
    if (editedNote.isHelpfulClicked != selectedNote.isHelpfulClicked) {
        viewModel.noteRepository.sendRequest(editedNote)
    } else {
        viewModel.noteUseCase.matchSteps(editedNote, selectedNote)
    }
}
