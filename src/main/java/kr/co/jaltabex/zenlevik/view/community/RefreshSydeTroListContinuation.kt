/*
 * Turns a selected NoteListTab into a refresh request, where each of the four tabs sends its own
 * Refresh event on a different view-model flow, so a listener on one flow sees only that tab's
 * refreshes.
 */
package kr.co.jaltabex.zenlevik.view.community

import emoji.NoteListTab

internal suspend inline fun Unit.refreshSydeTroList(
    index: NoteListTab,
    eventViewModel: CommunityEventViewModel
) {
    // The caller suspends until the chosen emit returns; POPULAR, for example, sends
    // RefreshPopularListEvent on loginRequestFlow.
    when(index) {
        NoteListTab.FEED ->
            eventViewModel.wholeNotesFlow.emit(CommunityEventViewModel.Event.RefreshWholeNoteListEvent(Unit))
        NoteListTab.POPULAR ->
            eventViewModel.loginRequestFlow.emit(CommunityEventViewModel.Event.RefreshPopularListEvent(Unit))
        NoteListTab.MY_NOTE ->
            eventViewModel.reportResultFlow.emit(
                CommunityEventViewModel.Event.RefreshMyNoteListEvent(Unit)
            )
        NoteListTab.HELPFUL_NOTE ->
            eventViewModel.writeRequestFlow.emit(
                CommunityEventViewModel.Event.RefreshHelpfulNoteListEvent(Unit)
            )
    }
}
