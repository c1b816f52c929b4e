/*
 * Passes each loading event's flag to showLoading; any other event type on this stream fails the
 * cast.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import app.coach.helpfulnote.HelpfulNoteFragment

suspend fun HelpfulNoteFragment.collectShowLoadingEvent() {
    helpfulViewModel.loadingStream.flow.collect {
        val isLoading = (it as CoachHelpfulNoteListViewModel.Event.ShowLoadingEvent).isLoading
        showLoading(isLoading)
    }

}
