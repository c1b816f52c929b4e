/*
 * Forwards each loading event's flag to the activity's loading indicator, so the view model drives
 * showing and hiding through one stream of true and false values.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

suspend fun collectShowLoadingEvent(activity: SydeTroWritingActivity) {
    activity.viewModel.showLoadingFlow.flow.collect(ShowLoadingCollector(activity))
}

private class ShowLoadingCollector(
    private val activity: SydeTroWritingActivity
) : kotlinx.coroutines.flow.FlowCollector<SydeTroWritingViewModel.UiEvent.ShowLoadingEvent> {
    override suspend fun emit(value: SydeTroWritingViewModel.UiEvent.ShowLoadingEvent) {
        val isLoading = value.isLoading
        activity.setLoadingVisible(isLoading)
    }
}
