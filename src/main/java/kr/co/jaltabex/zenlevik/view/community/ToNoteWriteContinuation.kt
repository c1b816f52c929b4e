/*
 * Emits a ToNoteWriteEvent on helpfulNotesFlow, suspending the caller until the emit returns.
 */
package kr.co.jaltabex.zenlevik.view.community

internal suspend inline fun Unit.toNoteWrite(eventViewModel: CommunityEventViewModel) {
    eventViewModel.helpfulNotesFlow.emit(CommunityEventViewModel.Event.ToNoteWriteEvent(Unit))
}
