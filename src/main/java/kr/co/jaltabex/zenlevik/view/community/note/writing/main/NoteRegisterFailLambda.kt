/*
 * Emits a NoteRegisterFailEvent on registerFailEvents, then hides the loading indicator.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

suspend fun noteRegisterFailLambda(viewModel: SydeTroWritingViewModel) {
    viewModel.registerFailEvents.emit(
        SydeTroWritingViewModel.UiEvent.NoteRegisterFailEvent(Unit)
    )
    viewModel.showLoading(false)
}
