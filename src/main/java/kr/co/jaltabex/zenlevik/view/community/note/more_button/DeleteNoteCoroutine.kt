/*
 * Deletes a note for the signed-in user and tells the screen whether it worked, with loading
 * switched on before the call and off after each outcome.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

/**
 * Turns the delete outcome into a DeleteResult event, true only on DataResult.Success.
 */
suspend fun deleteNote(
    viewModel: SydeTroMoreButtonViewModel,
    noteId : Long
) {
    // Loading goes on before the suspending call and is switched off in every branch below, each
    // time after its event is emitted.
    viewModel.setLoadingState(true)
    // The user id is read from the shared UserInfoState when the call is made, not passed in by
    // the caller.
    val result = viewModel.deleteNoteUseCase.deleteSydeTro(
        noteId = noteId,
        userId = UserInfoState.uid
    )

    when (result) {
        is DataResult.Success -> {
            result.data
            viewModel.deleteResultSource.emit(SydeTroMoreButtonViewModel.UiEvent.DeleteResult(isSuccess = true))
            viewModel.setLoadingState(false)
        }

        is DataResult.Fail -> {
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            // Fail and Error lead to the same false event, so the screen cannot tell them apart.
            viewModel.deleteResultSource.emit(SydeTroMoreButtonViewModel.UiEvent.DeleteResult(isSuccess = false))
            viewModel.setLoadingState(false)
        }

        is DataResult.Error -> {
            result.exception
            viewModel.deleteResultSource.emit(SydeTroMoreButtonViewModel.UiEvent.DeleteResult(isSuccess = false))
            viewModel.setLoadingState(false)
        }
    }
}
