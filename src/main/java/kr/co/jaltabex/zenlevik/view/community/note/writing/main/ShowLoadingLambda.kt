/*
 * Emits a ShowLoadingEvent with the given flag; collectors of showLoadingEvents change the
 * indicator.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

suspend fun showLoadingLambda(
    viewModel: SydeTroWritingViewModel,
    isLoading: Boolean
) {
    viewModel.showLoadingEvents.emit(
        SydeTroWritingViewModel.UiEvent.ShowLoadingEvent(isLoading)
    )
}
