/*
 * Collects the view model's loading events, handing each to a LoadingEventCollector for the
 * activity.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

suspend fun CollectLoadingEventCoroutine(activity: SydeTroMoreButtonActivity) {
    activity.viewModel.loadingState.collect(
        LoadingEventCollector(activity)
    )
}
