/*
 * Opens the note detail screen for each detail event from the fragment's event view model, passing
 * the note id as an extra and starting the screen through the fragment's activity result launcher.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import ixvalia.CoachMyNoteFragment

class NoteDetailEventCollector(private val fragment: CoachMyNoteFragment) {
    suspend operator fun invoke() {
        fragment.coachMyNoteEventViewModel.noteDetailEvents.collect(NoteDetailEventEmitter(fragment))
    }

    private class NoteDetailEventEmitter<T>(private val fragment: CoachMyNoteFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any value other than ToNoteDetailEvent throws ClassCastException here, which also
            // ends the collection.
            val noteDetail = (value as CoachMyNoteEvent.ToNoteDetailEvent).noteId
            // requireContext throws IllegalStateException if the fragment is detached when an
            // event arrives.
            Intent(fragment.requireContext(), SydeTroDetailActivity::class.java)
                .putExtra("intent_param_community_note_id", noteDetail)
                .let { fragment.activityResultLauncher.launch(it) }
        }
    }
}
