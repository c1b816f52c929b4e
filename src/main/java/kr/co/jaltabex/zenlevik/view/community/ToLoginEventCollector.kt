/*
 * Answers a ToLoginEvent by opening the activity's note-write dialog; any other Event subtype
 * fails the cast with ClassCastException.
 */
package kr.co.jaltabex.zenlevik.view.community

import kotlinx.coroutines.flow.FlowCollector

internal class ToLoginEventCollector(
    private val activity: CommunityActivity
) : FlowCollector<CommunityEventViewModel.Event> {
    override suspend fun emit(value: CommunityEventViewModel.Event) {
        val event = value as CommunityEventViewModel.Event.ToLoginEvent

        activity.showNoteWriteDialog()
    }
}
