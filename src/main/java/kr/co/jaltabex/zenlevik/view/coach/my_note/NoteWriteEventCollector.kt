/*
 * Reacts to each note-write event from the fragment's event view model by launching
 * ToNoteWriteFromCoachJob in the main view model's scope, so emit returns without waiting for that
 * job.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.main.ToNoteWriteFromCoachJob
import ixvalia.CoachMyNoteFragment

class NoteWriteEventCollector(private val fragment: CoachMyNoteFragment) {
    suspend fun invoke() {
        fragment.coachMyNoteEventViewModel.noteListEvents.collect(NoteWriteEventEmitter(fragment))
    }

    private class NoteWriteEventEmitter<T>(private val fragment: CoachMyNoteFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as CoachMyNoteEvent.ToNoteWriteEvent)
            fragment.mainViewModel.let { it: MainViewModel ->
                it.viewModelScope.launch {
                    ToNoteWriteFromCoachJob(it)
                }
            }
        }
    }
}
