package kr.co.jaltabex.zenlevik.view.community.popular

import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel.UiEvent

/**
 * @see CommunityPopularListViewModel.showLoadingEvent
 * launch 1 in [CommunityPopularListViewModel.showLoadingEvent]
 */
object ShowLoadingEventCoroutine {
    /** The run under the call form the view model uses. */
    suspend operator fun invoke(viewModel: CommunityPopularListViewModel, isLoading: Boolean) = run(viewModel, isLoading)

    /**
     * Only forwards the flag; the collector decides whether to show or hide the spinner.
     */
    suspend fun run(viewModel: CommunityPopularListViewModel, isLoading: Boolean) {
        viewModel.loadingChannel.emit(UiEvent.ShowLoadingEvent(isLoading))
    }
}
