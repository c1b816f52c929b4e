/*
 * Routes every errorMessage.flow value to a ReportNoteSuccessEventCollector, suspending the caller
 * until collection ends.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.collectReportNoteSuccessEvent(
    activity: CommunityActivity
) {
    activity.eventViewModel.errorMessage.flow.collect(ReportNoteSuccessEventCollector(activity))
}
