/*
 * Answers a ToNoteWriteEvent by calling the activity's onWriteClicked; any other Event subtype
 * fails the cast with ClassCastException.
 */
package kr.co.jaltabex.zenlevik.view.community

import kotlinx.coroutines.flow.FlowCollector

internal class ToNoteWriteEventCollector(
    private val activity: CommunityActivity
) : FlowCollector<CommunityEventViewModel.Event> {
    override suspend fun emit(value: CommunityEventViewModel.Event) {
        val event = value as CommunityEventViewModel.Event.ToNoteWriteEvent

        activity.onWriteClicked()
    }
}
