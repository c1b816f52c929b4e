/*
 * Asks the view model to reportNote for four tabs in a fixed order: feed, my notes, helpful and
 * popular, one call after another.
 */
package app.community.actions

import emoji.NoteListTab
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel

suspend fun refreshNoteListCoroutine(viewModel: CommunityEventViewModel) {
    viewModel.reportNote(NoteListTab.FEED)
    viewModel.reportNote(NoteListTab.MY_NOTE)
    viewModel.reportNote(NoteListTab.HELPFUL_NOTE)
    viewModel.reportNote(NoteListTab.POPULAR)
}
