/*
 * Routes every popularNotes.flow value to an InitializationDoneEventCollector, suspending the
 * caller until collection ends.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.collectInitializationDoneEvent(
    activity: CommunityActivity
) {
    activity.eventViewModel.popularNotes.flow.collect(InitializationDoneEventCollector(activity))
}
