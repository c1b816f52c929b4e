/*
 * Emits a NoteRegisterSuccessEvent with the note id and public flag, then hides the loading
 * indicator.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

suspend fun noteRegisterSuccessLambda(
    viewModel: SydeTroWritingViewModel,
    noteId: Long,
    isPublic: Boolean
) {
    viewModel.registerSuccessEvents.emit(
        SydeTroWritingViewModel.UiEvent.NoteRegisterSuccessEvent(noteId, isPublic)
    )
    viewModel.showLoading(false)
}
