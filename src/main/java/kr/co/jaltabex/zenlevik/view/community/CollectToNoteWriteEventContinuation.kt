/*
 * Routes every helpfulNotes.flow value to a ToNoteWriteEventCollector, suspending until collection
 * ends.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.collectToNoteWriteEvent(activity: CommunityActivity) {
    activity.eventViewModel.helpfulNotes.flow.collect(ToNoteWriteEventCollector(activity))
}
