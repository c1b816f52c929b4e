package kr.co.jaltabex.zenlevik.view.community.note.detail

/**
 * ViewModel의 loadingFlow를 통해 ShowError 이벤트를 전송하는 suspend 함수.
 */
suspend fun ShowErrorCoroutine(viewModel: SydeTroDetailViewModel) {
    // Errors go out on loadingFlow, so only collectors of that flow see ShowError.
    viewModel.loadingFlow.emit(
        SydeTroDetailViewModel.UiEvent.ShowError(Unit)
    )
}
