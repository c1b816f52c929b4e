/*
 * Pushes a loading on or off event onto the view model's UI event stream.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

suspend fun showLoading(viewModel: SydeTroMoreButtonViewModel, isLoading : Boolean) {
    viewModel.uiEventSource.emit(SydeTroMoreButtonViewModel.UiEvent.ShowLoading(isLoading))
}
