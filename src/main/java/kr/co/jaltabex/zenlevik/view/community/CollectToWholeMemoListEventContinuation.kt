/*
 * Routes every myNotes.flow value to a WholeMemoListEventCollector, suspending the caller until
 * collection ends.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.collectToWholeMemoListEvent(
    activity: CommunityActivity
) {
    activity.eventViewModel.myNotes.flow.collect(WholeMemoListEventCollector(activity))
}
