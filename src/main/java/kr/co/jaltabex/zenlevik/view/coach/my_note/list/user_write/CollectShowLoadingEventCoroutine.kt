/*
 * Forwards every loadingState event's isLoading flag to showLoading, suspending while collection
 * runs.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import zenlevik.coach.usernote.CoachUserWriteNoteListFragment

suspend fun CoachUserWriteNoteListFragment.collectShowLoadingEvent() {
    noteListViewModel.loadingState.collect { event ->
        showLoading(event.isLoading)
    }
}
