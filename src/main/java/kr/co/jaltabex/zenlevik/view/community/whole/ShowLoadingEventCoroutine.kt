/*
 * Emits a ShowLoadingEvent with isShow on the view model's loadingFlow.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

internal suspend fun showLoadingEvent(viewModel: CommunityWholeListViewModel, isShow: Boolean){

    viewModel.loadingFlow.emit(CommunityWholeListViewModel.ViewEvent.ShowLoadingEvent(isShow)
    )
}
