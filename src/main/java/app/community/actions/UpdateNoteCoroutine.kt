/*
 * Applies a note edit after storing the old note as the view model's selected item.
 */
package app.community.actions

import app.sydetro.SydeTroListInfoItem
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel

suspend fun updateNoteCoroutine(
    viewModel: CommunityEventViewModel,
    oldNote: SydeTroListInfoItem,
    newNote: SydeTroListInfoItem,
) {
    viewModel.selectedItem.value = oldNote
    // Only a changed helpful flag goes to the note repository; otherwise matchSteps gets both
    // notes.
    if (newNote.isHelpfulClicked != oldNote.isHelpfulClicked) {
        viewModel.noteRepository.sendRequest(newNote)
    } else {
        viewModel.userRepository.matchSteps(newNote, oldNote)
    }
}
