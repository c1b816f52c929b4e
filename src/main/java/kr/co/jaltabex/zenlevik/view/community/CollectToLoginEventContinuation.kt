/*
 * Routes every refreshRequest.flow value to a ToLoginEventCollector, suspending until collection
 * ends.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.collectToLoginEvent(activity: CommunityActivity) {
    activity.eventViewModel.refreshRequest.flow.collect(ToLoginEventCollector(activity))
}
