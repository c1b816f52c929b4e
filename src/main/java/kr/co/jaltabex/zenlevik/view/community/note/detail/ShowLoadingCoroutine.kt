/*
 * Emits a ShowLoading event carrying isLoading on the view model's commentFlow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

suspend fun ShowLoadingCoroutine(
    viewModel: SydeTroDetailViewModel,
    isLoading: Boolean,
) {
    viewModel.commentFlow.emit(
        SydeTroDetailViewModel.UiEvent.ShowLoading(isLoading)
    )
}
