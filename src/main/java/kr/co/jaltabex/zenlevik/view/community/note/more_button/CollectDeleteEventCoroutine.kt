/*
 * Collects the view model's delete events, handing each to a DeleteEventCollector for the
 * activity.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

suspend fun CollectDeleteEventCoroutine(activity: SydeTroMoreButtonActivity) {
    activity.viewModel.deleteState.collect(
        DeleteEventCollector(activity)
    )
}
